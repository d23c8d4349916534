package event

/**
 * Posted on EventBus by the child-lock screen: the PIN or fingerprint check passed, or a new PIN
 * was set.
 */
class AuthEvent(val isAuthenticateSuccess: Boolean, val isNewPwdSet: Boolean)
