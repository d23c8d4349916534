// Stand-in for Google Sign-In's GoogleSignInAccount. Sign-in never succeeds here, so none is made.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;

    private GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
