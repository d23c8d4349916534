package event

/**
 * Posted on the EventBus by the child-lock PIN screen: unlocked, or a new PIN was set.
 */
class AuthEvent(val isAuthenticateSuccess: Boolean, val isNewPwdSet: Boolean)
