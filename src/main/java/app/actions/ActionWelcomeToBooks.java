/*
 * Describes the navigation action from the welcome screen to the books screen. Its only argument
 * is the "testament" string, and equality and hashing depend on that string alone.
 */
package app.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obtarel.fijianbible.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionWelcomeToBooks implements NavDirections {
    public final String testament;

    public ActionWelcomeToBooks(String str) {
        this.testament = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("testament", this.testament);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_welcomeFragment_to_booksFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares null safely, so two instances that both hold a null
        // testament are equal.
        return obj instanceof ActionWelcomeToBooks ? Intrinsics.areEqual(this.testament, ((ActionWelcomeToBooks) obj).testament) : false;
    }

    @Override
    public final int hashCode() {
        // A null testament throws a NullPointerException here, even though equals accepts it.
        return this.testament.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToBooksFragment(testament=" + this.testament + ")";
    }
}
