package paging;

import coroutine.jvm.ContinuationImpl;

public interface PageLoader {
    Object fetch(String key, ContinuationImpl continuation);
}
