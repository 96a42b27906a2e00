/*
 * Process-wide event bus: send pushes a code with optional data, and toFlowable subscribers
 * receive only events sent after they subscribe.
 */
package com.dalnotec.parking.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线: 事件为 code 加可选的数据
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets send be called from several threads while keeping the onNext calls to
     * subscribers sequential.
     */
    private final FlowableProcessor<Event> bus = PublishProcessor.<Event>create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void send(int code) {
        send(code, null);
    }

    public void send(int code, Object data) {
        bus.onNext(new Event(code, data));
    }

    public Flowable<Event> toFlowable() {
        return bus;
    }

    public static class Event {
        public final int code;
        public final Object data;

        Event(int code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
