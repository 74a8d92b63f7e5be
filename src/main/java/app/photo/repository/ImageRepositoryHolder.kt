/*
 * Holds one LocalImageRepository as a read-only property.
 */
package app.photo.repository

import app.photo.save.repo.LocalImageRepository

class ImageRepositoryHolder(val localImageRepository: LocalImageRepository)
