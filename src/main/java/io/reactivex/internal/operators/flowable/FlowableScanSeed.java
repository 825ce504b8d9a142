/*
 * RxJava scan operator with a seed: each subscriber gets its own seed from seedSupplier, and every
 * upstream item is folded into the running value by the accumulator. As each item arrives, the
 * value held before it is emitted, and the final value is emitted on completion through
 * SinglePostCompleteSubscriber, so n items give n+1 outputs. A done flag makes the first error or
 * completion terminal.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    public final BiFunction<R, ? super T, R> accumulator;
    public final Callable<R> seedSupplier;

    public FlowableScanSeed(Flowable<T> publisher, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        super(publisher);
        this.accumulator = accumulator;
        this.seedSupplier = seedSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> s) {
        R initialValue;
        try {
            // Calling the supplier per subscription keeps subscribers from sharing a mutable seed.
            // A null seed or a throwing supplier ends the subscriber with onError before the
            // upstream is subscribed.
            initialValue = ObjectHelper.requireNonNull(this.seedSupplier.call(), "The seed supplied is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }
        this.source.subscribe(new ScanSeedSubscriber<T, R>(s, this.accumulator, initialValue));
    }

    public static final class ScanSeedSubscriber<T, R> extends SinglePostCompleteSubscriber<T, R> {
        private static final long serialVersionUID = -1776795561228106469L;
        final BiFunction<R, ? super T, R> accumulator;
        boolean done;

        public ScanSeedSubscriber(Subscriber<? super R> actual, BiFunction<R, ? super T, R> accumulator, R value) {
            super(actual);
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            R applyValue;
            // With seed 0, addition and items 1, 2, 3, this emits 0, 1 and 3 during onNext and 6
            // on completion.
            R r = this.value;
            try {
                applyValue = ObjectHelper.requireNonNull(this.accumulator.apply(r, t), "The accumulator returned a null value");
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                // Cancelling upstream before onError stops further items once the accumulator
                // fails, and done drops any items that still arrive.
                this.s.cancel();
                onError(exc);
                return;
            }
            this.value = applyValue;
            this.produced++;
            // Emits the previous accumulated value; the last one is emitted on completion.
            this.actual.onNext(r);
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // A second terminal signal goes to the global error handler instead of downstream.
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            // Clearing value drops the reference to the accumulated state.
            this.value = null;
            this.actual.onError(t);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            complete(this.value);
        }
    }
}
