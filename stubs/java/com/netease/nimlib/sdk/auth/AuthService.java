// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.auth.AuthService (log in / log out of the IM service).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
