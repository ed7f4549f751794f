package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Stand-in (see FirebaseAuth): the signed-in phone user. Its ID token is JWT-shaped, with the phone
 * number in the payload and no signature, which the lending server replacement reads.
 */
public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String payload = Base64.encodeToString(("{\"phone_number\":\"" + phoneNumber + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        return Tasks.forResult(new GetTokenResult("e30." + payload + ".stub", Collections.emptyMap()));
    }
}
