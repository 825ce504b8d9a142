package com.google.firebase.firestore;

/** Small replacement for Firestore, which no registry here serves: only what transport/CriticalTask calls. The transaction handed to a transaction function; it writes into the core transaction. */
public class Transaction {
  public interface Function<TResult> {
    TResult apply(Transaction transaction) throws Exception;
  }

  private final com.google.firebase.firestore.core.Transaction transaction;

  Transaction(com.google.firebase.firestore.core.Transaction transaction) {
    this.transaction = transaction;
  }

  public Transaction set(String path, Object data) {
    transaction.writes.put(path, data);
    return this;
  }
}
