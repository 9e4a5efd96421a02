/*
 * Holds one static serialized PublishSubject. post pushes an event to every current subscriber,
 * and unregisterAll completes that subject and swaps in a fresh one.
 */
package com.qiqi.baselibrary.common.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on an RxJava subject.
 */
public class RxBusHelper {

    /**
     * toSerialized lets post run from several threads at once; a PublishSubject does not replay,
     * so events posted before a subscription are lost to it.
     */
    private static Subject<EventMsg> sBus = PublishSubject.<EventMsg>create().toSerialized();

    public static void post(EventMsg msg) {
        sBus.onNext(msg);
    }

    /**
     * Ends the bus for every subscriber; later posts go to a new, empty bus.
     */
    public static void unregisterAll() {
        sBus.onComplete();
        sBus = PublishSubject.<EventMsg>create().toSerialized();
    }
}
