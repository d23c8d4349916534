// Stand-in for Google Sign-In's GoogleSignInResult: here always an unsuccessful one.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    public GoogleSignInResult() {
    }
}
