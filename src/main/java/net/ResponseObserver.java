/*
 * Base for RxJava observers of network calls: subclasses supply onNext, errors go to the shared
 * ErrorHandler, and subscribe and complete do nothing.
 */
package net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.ErrorHandler;

/**
 * Observer of one network call; an error goes to the ErrorHandler.
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    private final ErrorHandler errorHandler;

    public ResponseObserver(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // With a null handler, errors are silently dropped.
        if (errorHandler != null) {
            errorHandler.handleError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
