/*
 * A LazyValue that keeps a StringCollector and, when recursion is detected, answers with an e5_2
 * built from that collector.
 */
package storage;

import collector.StringCollector;
import functions.Function0;

import com.amap.api.col._3nsl.e5_2;

public final class ChainedFactory extends LazyValue {

    public final StringCollector source;

    public ChainedFactory(OrderItemListener orderItemListener, Function0 function0, StringCollector stringCollector) {
        super(orderItemListener, function0);
        this.source = stringCollector;
        // The base constructor has already received the listener, so this null check runs after
        // it. A null listener is reported with code 0 and then throws.
        if (orderItemListener == null) {
            LazyValue.reportNull(0);
            throw new NullPointerException();
        }
    }

    @Override
    public final e5_2 onRecursionDetected(boolean first) {
        // The argument first does not affect the result.
        return new e5_2(this.source, false, 1);
    }
}
