package navigation;

import android.content.Intent;

import app.navigation.Preconditions;

/**
 * Checks an intent before ActivityIntentHelper starts it.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void checkIntent(Intent intent) {
        // A null intent is rejected here, with this message.
        Preconditions.checkNotNull(intent, "the intent to start is null");
    }
}
