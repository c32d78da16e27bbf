package mobile.banking.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import s3.a_2;

import strings.StringBuilders;

import t3.j_2;

public final class ArgumentsProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {

        super(0);

        this.fragment = fragment;
    }

    /**
     * Supplies the fragment's arguments bundle to NavArgsLazy. Null arguments throw
     * IllegalStateException naming the fragment.
     */
    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(androidx.fragment.app.a_2.c(StringBuilders.newBuilder("Fragment "), this.fragment,
                    " has null arguments"));
        } else {
            return arguments;
        }
    }
}
