package com.google.firebase.firestore;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Small replacement for Firestore, which no registry here serves: only what transport/CriticalTask calls. c runs the transaction function on the executor over the core transaction. */
public class FirebaseFirestore {
  public static <TResult> CompletableFuture<TResult> c(FirebaseFirestore firestore, Executor executor,
      Transaction.Function<TResult> function, com.google.firebase.firestore.core.Transaction transaction) {
    return CompletableFuture.supplyAsync(() -> {
      try {
        return function.apply(new Transaction(transaction));
      } catch (Exception e) {
        throw new CompletionException(e);
      }
    }, executor);
  }
}
