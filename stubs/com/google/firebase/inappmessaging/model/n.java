// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: an in-app message (b = its campaign id).
package com.google.firebase.inappmessaging.model;

public final class n {
    private String campaignId;

    public String b() {
        return campaignId;
    }
}
