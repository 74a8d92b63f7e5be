package app.report

/**
 * Has no members, so implementing it adds no obligations.
 */
interface Report
