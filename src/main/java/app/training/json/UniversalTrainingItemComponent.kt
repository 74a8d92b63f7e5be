/*
 * Marker type that the image and label component models implement; it declares no members.
 */
package app.training.json

interface UniversalTrainingItemComponent
