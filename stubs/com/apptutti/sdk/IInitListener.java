/*
 * Stand-in for the Apptutti ad SDK (see ApptuttiSDK): the answer to ApptuttiSDK.init.
 */
package com.apptutti.sdk;

public interface IInitListener {
    void onInitialized(UserInfo userInfo);

    void onInitializeFailed(String error);
}
