/*
 * Two static hooks that accept a FragmentHost, the second also a nullable Bundle, and do nothing.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Fragment 的空实现
 */
public final class FragmentEmptyHooks {

    public static void prepareHost(FragmentHost host) {

    }

    public static void prepareHostWithState(FragmentHost host, @Nullable Bundle arg) {

    }
}
