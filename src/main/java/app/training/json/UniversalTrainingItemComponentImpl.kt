/*
 * Implementation of UniversalTrainingItemComponent that declares no members of its own.
 */
package app.training.json

class UniversalTrainingItemComponentImpl : UniversalTrainingItemComponent
