package action;

import kotlin.jvm.functions.Function0;

/** A task of no arguments that returns a value: a Function0 (also functions.Function0) whose body is call(). */
public interface ActionTask extends Function0<Object>, functions.Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }

    @Override
    default Object a() {
        return call();
    }
}
