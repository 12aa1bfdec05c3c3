/*
 * Stand-in for the Apptutti ad SDK (see ApptuttiSDK): the user that init answers with.
 */
package com.apptutti.sdk;

public class UserInfo {
    public final String id;
    public final String name;
    public final String token;

    public UserInfo(String id, String name, String token) {
        this.id = id;
        this.name = name;
        this.token = token;
    }
}
