/*
 * Keeps a CoachExistenceChecker as a public property, and the class body is empty.
 */
package app.coach.assignment

import app.chat.usecase.CoachExistenceChecker

class CoachAssignmentChecker(val checkCoachAssignedUseCase: CoachExistenceChecker) {

}
