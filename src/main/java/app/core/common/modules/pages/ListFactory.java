/*
 * A Kotlin zero-argument function object that returns a new, empty ArrayList of ProgressState
 * listeners on each invoke, so separate calls never share a list. A single stateless INSTANCE is
 * enough because the object holds no fields.
 */
package app.core.common.modules.pages;

import app.core.state.ProgressState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory extends Lambda<List<Function1<? super ProgressState, ?>>>
        implements Function0<List<Function1<? super ProgressState, ?>>> {

    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final List<Function1<? super ProgressState, ?>> invoke() {
        return new ArrayList<>();
    }
}
