/*
 * Holds one HomeworkRemoteDataSource as the read-only property homeworkZalveLinRepository.
 */
package app.homework.data.current

import app.homework.remote.HomeworkRemoteDataSource

class HomeworkZalveLinHolder(
    val homeworkZalveLinRepository: HomeworkRemoteDataSource
)
