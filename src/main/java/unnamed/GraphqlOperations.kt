@file:OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader as GsonReader
import com.google.gson.stream.JsonWriter as GsonWriter

/**
 * Shared plumbing of the GraphQL operations that were written from their callers: the data of a
 * response is read into the operation's data classes by field name, and the variables are written
 * from the constructor values. Optional.Absent variables are left out, as in Apollo's generated code.
 */

/** Marks a property that holds a fragment: it is read from the same JSON object as its owner. */
@kotlin.annotation.Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Fragment

object GraphqlJson {
    private val fragments = object : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val names = generateSequence<Class<*>>(type.rawType) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(Fragment::class.java) }
                .map { it.getAnnotation(SerializedName::class.java)?.value ?: it.name }.toList()
            if (names.isEmpty()) return null
            val delegate = gson.getDelegateAdapter(this, type)
            val elements = gson.getAdapter(JsonElement::class.java)
            return object : TypeAdapter<T>() {
                override fun write(out: GsonWriter, value: T) = delegate.write(out, value)
                override fun read(reader: GsonReader): T {
                    val tree = elements.read(reader)
                    if (tree is JsonObject) names.forEach { tree.add(it, tree.deepCopy()) }
                    return delegate.fromJsonTree(tree)
                }
            }
        }
    }

    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(fragments)
        .registerTypeHierarchyAdapter(Optional::class.java, JsonSerializer<Optional<*>> { value, _, context ->
            if (value is Optional.Present<*>) context.serialize(value.value) else JsonNull.INSTANCE
        })
        .create()

    /** Turns a value into the maps, lists and scalars that Apollo's JSON writer takes. */
    fun plain(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Int, is Long, is Double -> value
        is Optional.Present<*> -> plain(value.value)
        else -> plainTree(gson.toJsonTree(value))
    }

    private fun plainTree(element: JsonElement): Any? = when {
        element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to plainTree(it.value) }
        element.isJsonArray -> element.asJsonArray.map { plainTree(it) }
        element.isJsonNull -> null
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        element.asJsonPrimitive.isNumber -> JsonNumber(element.asString)
        else -> element.asString
    }
}

/** Reads and writes an operation's data through [GraphqlJson.gson]. */
class GraphqlDataAdapter<D>(private val type: Class<D>) : Adapter<D> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
        GraphqlJson.gson.fromJson(GraphqlJson.gson.toJsonTree(reader.readAny()), type)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        writer.writeAny(GraphqlJson.plain(value))
}

/** Writes the given variables, leaving out the absent ones. */
fun writeVariables(writer: JsonWriter, variables: List<Pair<String, Any?>>) {
    for ((name, value) in variables) writeVariable(writer, name, value)
}

/** Writes one variable (an enum by its name), unless it is absent. */
fun writeVariable(writer: JsonWriter, name: String, value: Any?) {
    if (value is Optional.Absent) return
    writer.name(name)
    writer.writeAny(GraphqlJson.plain(if (value is Enum<*>) value.name else value))
}

fun rootFieldOf(typeName: String): CompiledField = CompiledField.Builder("data", ObjectType.Builder(typeName).build()).build()

abstract class GraphqlQuery<D : Query.Data>(
    private val name: String,
    private val dataType: Class<D>,
    private val document: String,
    private val id: String
) : Query<D> {
    abstract fun variables(): List<Pair<String, Any?>>
    override fun id() = id
    override fun name() = name
    override fun document() = document
    override fun adapter(): Adapter<D> = GraphqlDataAdapter(dataType)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = writeVariables(writer, variables())
    override fun rootField() = rootFieldOf("Query")
}

abstract class GraphqlMutation<D : Mutation.Data>(
    private val name: String,
    private val dataType: Class<D>,
    private val document: String,
    private val id: String
) : Mutation<D> {
    abstract fun variables(): List<Pair<String, Any?>>
    override fun id() = id
    override fun name() = name
    override fun document() = document
    override fun adapter(): Adapter<D> = GraphqlDataAdapter(dataType)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = writeVariables(writer, variables())
    override fun rootField() = rootFieldOf("Mutation")
}

/** The data of an operation whose callers read only whether it failed. */
class NoData : Query.Data, Mutation.Data

typealias OperationData = Operation.Data
