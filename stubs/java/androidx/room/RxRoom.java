// Stand-in for androidx.room.RxRoom of room-rxjava2 (not served at 2.3.0): runs a query as a Single.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
