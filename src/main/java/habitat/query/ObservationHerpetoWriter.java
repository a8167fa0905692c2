/*
 * Writes one ObservationHerpeto in a database transaction on behalf of ObservationHerpetoDaoImpl.
 * The kind fixed at construction picks the adapter: kind 0 passes the observation to the dao's
 * insert adapter, and any other kind passes it to the update adapter. Either way, call() returns
 * Kotlin's Unit.
 */
package habitat.query;

import com.jalvedex.app.data.local.entity.ObservationHerpeto;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ObservationHerpetoWriter implements Callable {
            /**
             * Only 0 is tested. Every other value, negative ones included, takes the
             * update-adapter branch.
             */
            public final int kind;

            /**
             * Supplies both the database handle and the two adapters, so all three come from the
             * same dao.
             */
            public final ObservationHerpetoDaoImpl dao;

            public final ObservationHerpeto observation;

            public ObservationHerpetoWriter(final ObservationHerpetoDaoImpl this$Dao_Impl, final ObservationHerpeto observation,
                final int kind) {
              this.kind = kind;
              this.dao = this$Dao_Impl;
              this.observation = observation;
            }

            @Override
            public final Object call() {
              switch (kind) {
                case 0: {
                  // The transaction is opened before the adapter runs, so that write and the
                  // success mark commit together.
                  dao.__db.beginTransaction();
                  try {
                    dao.__insertAdapterOfObservationHerpeto.h(observation);
                    // The success mark is set only after the adapter returns. If the adapter
                    // throws, endTransaction in the finally block closes the transaction without
                    // it, and the write does not commit.
                    dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    dao.__db.endTransaction();
                  }
                }
                default: {
                  dao.__db.beginTransaction();
                  try {
                    dao.__updateAdapterOfObservationHerpeto.f(observation);
                    dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    dao.__db.endTransaction();
                  }
                }
              }
            }
          }
