/*
 * Makes Gson pick a concrete class for one base type from a label field in the JSON. create
 * captures one delegate adapter per registered label plus one for the default class. Reading looks
 * the label up and falls back to the default class. Writing matches the value's exact class and
 * writes whatever that delegate produces.
 */
package jp.prideno.ecp.android.trainingdownload.infra.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads values declared as [baseType] as the subtype registered for the value of [typeFieldName]
 * (read as text); a missing or unregistered value falls back to [defaultType].
 */
class RuntimeWithDefaultTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val defaultType: Class<out T>,
    private val typeFieldName: String,
) : TypeAdapterFactory {

    /**
     * A LinkedHashMap keeps registration order, so write uses the first label registered for a
     * class; registering a label again replaces its class.
     */
    private val subtypes = LinkedHashMap<String, Class<out T>>()

    /**
     * Returns this so calls can be chained. Subtypes must be registered before Gson first asks for
     * the adapter, because create captures the delegates at that point.
     */
    fun registerSubtype(concreteType: Class<out T>, type: String): RuntimeWithDefaultTypeAdapterFactory<T> {
        subtypes[type] = concreteType
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Any other type returns null, so Gson moves on to the next factory.
        if (type.rawType != baseType) return null
        // getDelegateAdapter skips this factory, so the subtypes' adapters never come back here
        // and recurse.
        val delegates = subtypes.mapValues { gson.getDelegateAdapter(this, TypeToken.get(it.value)) }
        val defaultDelegate = gson.getDelegateAdapter(this, TypeToken.get(defaultType))
        val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<Any?>() {
            override fun read(reader: JsonReader): Any? {
                val element = jsonElementAdapter.read(reader)
                if (element == null || element.isJsonNull) return null
                if (!element.isJsonObject) throw JsonParseException("cannot deserialize $baseType from $element")
                // For example, with typeFieldName "kind", {"kind":"video"} uses the class
                // registered as "video", and {"kind":null}, a missing field or an unregistered
                // label uses defaultType.
                val label = element.asJsonObject.get(typeFieldName)?.takeIf { !it.isJsonNull }?.asString
                val delegate = delegates[label] ?: defaultDelegate
                return delegate.fromJsonTree(element)
            }

            override fun write(out: JsonWriter, value: Any?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // Matches only the exact class: a subclass of a registered type that is not itself
                // the default class throws. The label field is not added here, only written if the
                // delegate writes it.
                val delegate = subtypes.entries.firstOrNull { it.value == value.javaClass }?.let { delegates[it.key] }
                    ?: defaultDelegate.takeIf { defaultType == value.javaClass }
                    ?: throw JsonParseException("cannot serialize ${value.javaClass.name}; not registered")
                Streams.write((delegate as TypeAdapter<Any>).toJsonTree(value), out)
            }
        }.nullSafe() as TypeAdapter<R>
    }

    companion object {
        fun <T : Any> of(baseType: Class<T>, defaultType: Class<out T>, typeFieldName: String) =
            RuntimeWithDefaultTypeAdapterFactory(baseType, defaultType, typeFieldName)
    }
}
