package app.auth

/**
 * Intentionally empty.
 */
class AuthSupport
