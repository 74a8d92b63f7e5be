/*
 * Organization account state: lock and password-expiry flags, optional expiry and member code,
 * free course types.
 */
package app.course.model

import java.time.LocalDate

data class Organization(
    val isTemporaryPasswordExpired: Boolean,
    val isLocked: Boolean,
    val name: String,
    val expiresAt: LocalDate?,
    val memberCode: String?,
    val freeCourseType: List<CourseType>
)
