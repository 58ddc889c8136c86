package network

import io.reactivex.observers.DisposableObserver

/**
 * Observer of one API call. A Response outside the 2xx range arrives in onNext; onError gets
 * only failures with no response, such as a lost connection.
 */
abstract class ResponseObserver<T> : DisposableObserver<T>()
