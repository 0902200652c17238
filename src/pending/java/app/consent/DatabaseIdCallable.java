/*
 * Computes one value on call, chosen by kind. It returns the next alarm-manager or job-scheduler
 * id from a holder's work database or, for a device-config client, whether no-params-map
 * subscription is enabled. The client constructor fixes kind at 2, which reaches the default
 * branch, while the holder constructor takes kind from the caller. Ids come back as boxed ints and
 * the subscription decision as a boxed boolean.
 */
package app.consent;

import android.content.Context;

import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class DatabaseIdCallable implements Callable {
   public final int kind;
   public final Object target;

   public DatabaseIdCallable(final DeviceConfigClient client) {
      this.kind = 2;
      this.target = client;
   }

   @Override
   public final Object call() {
      int id;
      switch (this.kind) {
         case 0: {
            DatabaseHolder holder = (DatabaseHolder)this.target;
            Checks.checkNotNull(holder, 0);
            // The alarm-manager id is returned as read, with no range check.
            id = DatabaseExtensionsKt.getNextId(holder.database, "next_alarm_manager_id");
            break;
         }
         case 1: {
            DatabaseHolder holder = (DatabaseHolder)this.target;
            id = 0;
            Checks.checkNotNull(holder, 0);
            WorkDatabase database = holder.database;
            int nextId = DatabaseExtensionsKt.getNextId(database, "next_job_scheduler_id");
            // Non-negative ids such as 0 or 42 are returned unchanged.
            if (0 <= nextId) {
               id = nextId;
               break;
            }

            // A negative stored id is reset to 1 and 0 is returned.
            KeyValueDao dao = database.A09();
            Long resetValue = 1L;
            IdPreference preference = new IdPreference("next_job_scheduler_id", resetValue);
            KeyValueDaoImpl daoImpl = (KeyValueDaoImpl)dao;
            DBUtil__DBUtil_androidKt.A01(daoImpl.db, DaoLambdas.create(daoImpl, preference, 44));
            break;
         }
         default: {
            DeviceConfigClient client = (DeviceConfigClient)this.target;
            boolean enabled;
            // With the allowlist limit on, the subscribe flag counts only when this package is in
            // the allowlist string; with the limit off, the flag alone decides.
            if (DeviceConfigClient.isEnabled(client, ParamKey.LIMIT_NO_PARAMS_MAP_SUBSCRIBE_TO_ALLOWLIST.getParamName())) {
               String paramName = ParamKey.NO_PARAMS_MAP_SUBSCRIBE_ALLOWLIST.getParamName();
               TypedReader<String> stringReader = client.typedReaders.stringReader;
               ParamMap<String> paramMap = client.memoryState.paramMap;
               ParamsStore paramsStore = client.paramsMap;
               Context context = client.context;
               // The allowlist is the client's cached value or the params store entry for this
               // name. A package not in it yields false without the subscribe flag being read.
               if (!CommonUtils.isPackageInList(context, DeviceConfigClient.getCachedOrDefault(client, paramMap, stringReader, paramsStore.get(context, paramName), paramName))) {
                  enabled = false;
               } else {
                  enabled = DeviceConfigClient.isEnabled(client, ParamKey.NO_PARAMS_MAP_SUBSCRIBE.getParamName());
               }
            } else {
               enabled = DeviceConfigClient.isEnabled(client, ParamKey.NO_PARAMS_MAP_SUBSCRIBE.getParamName());
            }

            return enabled;
         }
      }

      return id;
   }

   public DatabaseIdCallable(DatabaseHolder holder, int kind) {
      this.kind = kind;
      this.target = holder;
   }
}
