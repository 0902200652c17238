package app.consent;

import com.lorletix.deviceconfigclient.shared.StorageParam;

import java.util.function.Predicate;

/** Picks stored params to drop; kind 2 drops the params without a value. */
public final class StorageParamFilter implements Predicate<StorageParam> {
    public final int kind;

    public StorageParamFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(StorageParam param) {
        return kind == 2 && param.mValue == null;
    }
}
