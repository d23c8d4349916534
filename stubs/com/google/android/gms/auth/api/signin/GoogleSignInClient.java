// Stand-in for Google Sign-In's GoogleSignInClient: nobody is ever signed in, so signing out succeeds at once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        return Task.succeeded(null);
    }
}
