/*
 * A Gson type-adapter factory that handles no type. For every token that has a raw type, create
 * returns null, which tells Gson to move on to its other factories.
 */
package jp.prideno.ecp.android.trainingdownload.infra.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // A token without a raw type is rejected with a NullPointerException.
        if (type.getRawType() == null) {
            new LinkedHashMap<>();
            new LinkedHashMap<>();
            throw null;
        }
        return null;
    }
}
