/*
 * Holds a target and two arguments and serves two interfaces. As a Firestore Function, apply casts
 * them to a FirebaseFirestore, an Executor and a Transaction.Function and passes the transaction
 * along. As a SynchronizationGuard critical section, execute casts them to a DefaultScheduler, a
 * TransportContext and an EventInternal. With non-null stored objects, calling the method that
 * does not match them throws ClassCastException.
 */
package transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class CriticalTask
  implements Function, SynchronizationGuard.CriticalSection
{
  public final Object target;
  public final Object firstArg;
  public final Object secondArg;
  
  public CriticalTask(Object target, Object firstArg, Object secondArg)
  {
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }
  
  @Override
  public final Object apply(Object transaction)
  {
    return FirebaseFirestore.c((FirebaseFirestore)this.target, (Executor)this.firstArg, (Transaction.Function)this.secondArg, (com.google.firebase.firestore.core.Transaction)transaction);
  }
  
  @Override
  public final Object execute()
  {
    return DefaultScheduler.b((DefaultScheduler)this.target, (TransportContext)this.firstArg, (EventInternal)this.secondArg);
  }
}
