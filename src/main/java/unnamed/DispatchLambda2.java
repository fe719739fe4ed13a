/*
 * Packs many unrelated one-argument callbacks into one class: classId picks a branch of invoke,
 * and captured supplies the object that branch casts and works on. The branches cover launching an
 * update task, reporting load failures, item labels, HTTP client plugin installation and response
 * validation, URL parameter encoding, wrapping socket-timeout errors, rendering collections, maps
 * and type arguments, and filtering reflected members. Several branches hand off to
 * logLoadFailure, invoke(Throwable), test or getItemLabel, which switch on classId again. Each
 * instance must therefore pair its classId with a captured object of the type that branch casts
 * to, or the call fails with ClassCastException.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel;

import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchLambda2 extends LambdaBase implements SuspendFunction1 {
    /**
     * Chooses the branch of invoke, and of the helper it delegates to, that runs for every call on
     * this instance.
     */
    public final int classId;
    /**
     * The object the chosen branch casts and acts on; branch 21 ignores it and uses only the
     * argument.
     */
    public final Object captured;

    public DispatchLambda2(Object captured, int i) {
        super(1);
        this.classId = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.classId;
        // Defaults returned when no condition sets them: false for branch 24 and the default
        // branch, null for branches 16, 26 and 28.
        boolean matches = false;
        Object result = null;
        Object target = this.captured;
        switch (i) {
            case 0: {
                UpdateEvent event = (UpdateEvent) obj;
                Checks.checkNotNullParameter("it", event);
                UpdateListener listener = (UpdateListener) target;
                TaskScope scope = listener.scope;
                TaskDispatcher dispatcher = TaskDispatchers.BACKGROUND;
                UpdatePayload payload = event.payload;
                // The task runs asynchronously on the background dispatcher within the listener's
                // scope; TRUE comes back right after launch, not after the update completes.
                SharedUtils.launch(scope, dispatcher, 0, new UpdateTask(listener, payload, null), 2);
                return Boolean.TRUE;
            }
            // Cases 1, 3, 5, 6 and 7 share logLoadFailure, which picks the error handler and
            // message by classId.
            case 1:
                logLoadFailure((Integer) obj);
                return unit;
            // Cases 2 and 4 both resolve through getItemLabel.
            case 2:
                return getItemLabel(((Number) obj).intValue());
            case 3:
                logLoadFailure((Integer) obj);
                return unit;
            case 4:
                return getItemLabel(((Number) obj).intValue());
            case 5:
                logLoadFailure((Integer) obj);
                return unit;
            case 6:
                logLoadFailure((Integer) obj);
                return unit;
            case 7:
                logLoadFailure((Integer) obj);
                return unit;
            // Cases 8, 10, 12, 13, 17 and 18 run their cleanup through invoke(Throwable) and
            // return unit whatever it did.
            case 8:
                invoke((Throwable) obj);
                return unit;
            case 9: {
                ConverterRegistry scope = (ConverterRegistry) obj;
                Checks.checkNotNullParameter("scope", scope);
                AttributeKey pluginsKey = PluginKeys.PLUGINS;
                AttributeMapFactory factory = AttributeMapFactory.INSTANCE;
                // The plugins map is created on first use, so every plugin installed on this
                // registry shares the same map.
                AttributeMap plugins = (AttributeMap) scope.attributes.computeIfAbsent(pluginsKey, factory);
                LinkedHashMap configurations = scope.config.plugins;
                PluginSetup setup = (PluginSetup) target;
                Object configure = configurations.get(setup.getKey());
                // A plugin key with no registered configuration block fails here, before any
                // preparation or installation.
                Checks.checkNotNull(configure);
                Object plugin = setup.prepare((SuspendFunction1) configure);
                // Installation runs before recording, so if install throws, the plugin never
                // appears in the plugins map.
                setup.install(plugin, scope);
                plugins.put(setup.getKey(), plugin);
                return unit;
            }
            case 10:
                invoke((Throwable) obj);
                return unit;
            case 11: {
                ResponseValidatorConfig config = (ResponseValidatorConfig) obj;
                Checks.checkNotNullParameter("$this$HttpResponseValidator", config);
                ClientSettings settings = (ClientSettings) target;
                PropertyRef property = ClientSettings.PROPERTIES[3];
                // The current expectSuccess setting is copied into the config once, at
                // configuration time.
                config.expectSuccess = (Boolean) settings.expectSuccessDelegate.getValue(settings, property);
                // One status-code validator is appended after whatever validators the config
                // already holds.
                StatusCodeValidator validator = new StatusCodeValidator(null);
                config.validators.add(validator);
                return unit;
            }
            case 12:
                invoke((Throwable) obj);
                return unit;
            case 13:
                invoke((Throwable) obj);
                return unit;
            case 14: {
                byte value = ((Number) obj).byteValue();
                ((StringBuilder) target).append(UrlCodec.percentEncode(value));
                return unit;
            }
            case 15: {
                KeyValuePair pair = (KeyValuePair) obj;
                Checks.checkNotNullParameter("it", pair);
                ParameterEncoding encoding = (ParameterEncoding) target;
                boolean encodeKeys = encoding.encodeKeys;
                Object first = pair.first;
                String str;
                // Example with both flags false: the pair ("page", null) yields "page", and
                // ("page", 2) yields "page=2".
                if (encodeKeys) {
                    str = UrlCodec.encode((String) first, true);
                } else {
                    str = (String) first;
                }
                Object second = pair.second;
                // A null value drops both the "=" and the value, leaving a bare key.
                if (second != null) {
                    String value = String.valueOf(second);
                    str = str + "=" + (encoding.encodeValues ? UrlCodec.encode(value, true) : value);
                }
                return str;
            }
            case 16: {
                Throwable error = (Throwable) obj;
                if (error != null) {
                    Throwable root;
                    // walk down to the innermost cause
                    for (root = error; (root == null ? null : root.getCause()) != null; root = root.getCause()) {
                    }
                    // The loop stops at the first throwable whose getCause() is null, so an error
                    // with no cause is its own root.
                    result = root;
                }
                // Only a root SocketTimeoutException is wrapped; any other error, and a null
                // argument, is returned unchanged.
                if (result instanceof SocketTimeoutException) {
                    RequestData request = (RequestData) target;
                    Checks.checkNotNullParameter("request", request);
                    StringBuilder builder = new StringBuilder("Socket timeout has expired [url=").append(request.url)
                            .append(", socket_timeout=");
                    TimeoutSettings settings = (TimeoutSettings) request.getCapability();
                    Object timeout;
                    // A missing capability or a missing socket timeout both print "unknown",
                    // giving "... socket_timeout=unknown] ms".
                    if (settings == null || (timeout = settings.getSocketTimeoutMillis()) == null) {
                        timeout = "unknown";
                    }
                    String message = builder.append(timeout).append("] ms").toString();
                    // The wrapper keeps the outer error, not the root cause, as its cause
                    // argument.
                    error = new SocketTimeoutError(message, error);
                }
                return error;
            }
            case 17:
                invoke((Throwable) obj);
                return unit;
            case 18:
                invoke((Throwable) obj);
                return unit;
            case 19:
                // The comparison is by identity, so only the collection itself prints as "(this
                // Collection)"; an equal but distinct collection is rendered normally.
                return obj == (BaseCollection) target ? "(this Collection)" : String.valueOf(obj);
            case 20: {
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkNotNullParameter("it", entry);
                BaseMap map = (BaseMap) target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared by identity with the map; for example, an entry
                // mapping "a" to the map itself renders as "a=(this Map)".
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 21: {
                TypeArgument argument = (TypeArgument) obj;
                Checks.checkNotNullParameter("it", argument);
                VarianceKind variance = argument.variance;
                String str;
                // A null variance renders as "*" and ignores the type entirely.
                if (variance == null) {
                    str = "*";
                } else {
                    TypeRef type = argument.type;
                    TypeImpl typeImpl = null;
                    if (type instanceof TypeImpl) {
                        typeImpl = (TypeImpl) type;
                    }
                    // Falls back to String.valueOf when the type is not a TypeImpl or when its
                    // rendering returns null.
                    if (typeImpl == null || (str = typeImpl.render(true)) == null) {
                        str = String.valueOf(type);
                    }
                    // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out "; any other ordinal
                    // throws. For example, ordinal 2 with type text "String" gives "out String".
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        String prefix;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new UnhandledCaseException();
                            }
                            prefix = "out ";
                        } else {
                            prefix = "in ";
                        }
                        str = prefix.concat(str);
                    }
                }
                return str;
            }
            case 22:
                return test((MemberDescriptor) obj);
            case 23: {
                ModuleInfo module = (ModuleInfo) obj;
                Checks.checkNotNullParameter("module", module);
                // The captured source's qualified name is resolved in the scope of whichever
                // module is passed, so one lambda can answer for several modules.
                return module.getScope().resolve(((TypeSource) target).getQualifiedName());
            }
            case 24: {
                Method method = (Method) obj;
                // Synthetic methods never match. On enum classes, values() with no parameters and
                // valueOf(String) are excluded, and every other non-synthetic method matches.
                if (!method.isSynthetic()) {
                    if (((ReflectClass) target).klass.isEnum()) {
                        String name = method.getName();
                        boolean isEnumMethod;
                        if (Checks.areEqual(name, "values")) {
                            Class[] parameterTypes = method.getParameterTypes();
                            Checks.checkNotNullExpressionValue("method.parameterTypes", parameterTypes);
                            if (parameterTypes.length == 0) {
                                isEnumMethod = true;
                            } else {
                                isEnumMethod = false;
                            }
                        } else if (Checks.areEqual(name, "valueOf")) {
                            // Only a valueOf taking exactly one String is excluded; other valueOf
                            // overloads still match.
                            isEnumMethod = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                        } else {
                            isEnumMethod = false;
                        }
                        if (!isEnumMethod) {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                }
                return matches;
            }
            case 25:
                return test((MemberDescriptor) obj);
            case 26: {
                PackageName packageName = (PackageName) obj;
                Checks.checkNotNullExpressionValue("it", packageName);
                Map values = ((PackageSettings) target).values;
                Checks.checkNotNullParameter("values", values);
                Map map = new LinkedHashMap<>();
                // Keeps the entries whose key is the requested package itself or its direct
                // parent; a root package has no parent, so only an exact key applies to it.
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    PackageName key = (PackageName) entry.getKey();
                    boolean applies;
                    if (!Checks.areEqual(packageName, key)) {
                        Checks.checkNotNullParameter("packageName", key);
                        applies = Checks.areEqual(packageName.isRoot() ? null : packageName.parent(), key);
                    } else {
                        applies = true;
                    }
                    if (applies) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // If no entry applies, the map becomes null and the branch returns null.
                if (map.isEmpty()) {
                    map = null;
                }
                if (map != null) {
                    // pick the entry whose package is nearest to the requested one
                    Iterator iterator = ((Iterable) map.entrySet()).iterator();
                    Object closest;
                    if (!iterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            // The first entry seeds the minimum, and a later one replaces it only
                            // with a strictly shorter tail string, so ties keep the entry that
                            // values.entrySet() yielded first.
                            int length = NameUtils.tail((PackageName) ((Map.Entry) closest).getKey(), packageName).asString().length();
                            do {
                                Object next = iterator.next();
                                int nextLength = NameUtils.tail((PackageName) ((Map.Entry) next).getKey(), packageName).asString().length();
                                if (length > nextLength) {
                                    closest = next;
                                    length = nextLength;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    Map.Entry entry = (Map.Entry) closest;
                    if (entry != null) {
                        result = entry.getValue();
                    }
                }
                return result;
            }
            case 27: {
                AnnotationElement annotation = (AnnotationElement) obj;
                Checks.checkNotNullParameter("annotation", annotation);
                MappingTable table = AnnotationMapper.DEFAULT;
                LazyAnnotations annotations = (LazyAnnotations) target;
                return AnnotationMapper.map(annotations.context, annotation, annotations.annotationOwner);
            }
            case 28: {
                TypeParameterElement typeParameter = (TypeParameterElement) obj;
                Checks.checkNotNullParameter("typeParameter", typeParameter);
                TypeParameterResolver resolver = (TypeParameterResolver) target;
                Number index = (Integer) resolver.indices.get(typeParameter);
                // A type parameter absent from indices yields null rather than a resolved
                // parameter.
                if (index != null) {
                    int intValue = index.intValue();
                    ResolutionContext context = resolver.context;
                    Checks.checkNotNullParameter("<this>", context);
                    ResolverComponents components = (ResolverComponents) context.components;
                    QualifierSettings qualifiers = (QualifierSettings) context.qualifiers;
                    // The child context keeps the parent's components and qualifiers but uses this
                    // resolver; the owner's annotations are then layered on top.
                    ResolutionContext childContext = new ResolutionContext(components, resolver, qualifiers);
                    AnnotatedOwner owner = resolver.owner;
                    ResolutionContext annotatedContext = SharedUtils.withAnnotations(childContext, owner.getAnnotations());
                    // Example: with indexOffset 2 and a stored index of 1, the parameter gets
                    // position 3.
                    int position = resolver.indexOffset + intValue;
                    result = new LazyTypeParameter(annotatedContext, typeParameter, position, owner);
                }
                return result;
            }
            default: {
                ReflectMember member = (ReflectMember) obj;
                Checks.checkNotNullParameter("m", member);
                // Members the captured predicate rejects never match. Accepted members match
                // unless they are an interface's own toString(), hashCode() or equals(Object).
                if ((Boolean) ((MemberFilter) target).predicate.invoke(member)) {
                    Class declaringClass = ((Method) member.getMember()).getDeclaringClass();
                    Checks.checkNotNullExpressionValue("member.declaringClass", declaringClass);
                    // interface re-declarations of toString, equals and hashCode are skipped
                    boolean isObjectMethod;
                    if (declaringClass.isInterface()) {
                        String name = member.getName().asString();
                        int hashCode = name.hashCode();
                        // The hash comparisons only narrow the candidates; each one is confirmed
                        // by name.equals before the parameters are checked.
                        if (hashCode != -1776922004) {
                            if (hashCode != -1295482945) {
                                if (hashCode == 147696667 && name.equals("hashCode")) {
                                    // hashCode is excluded only with no parameters, so an
                                    // interface's hashCode(int) still matches.
                                    isObjectMethod = ((ArrayList) member.getParameters()).isEmpty();
                                } else {
                                    isObjectMethod = false;
                                }
                            } else if (name.equals("equals")) {
                                // equals counts only when its single parameter is java.lang.Object.
                                // With no parameters the value is null, and the method is not
                                // excluded.
                                ReflectParameter parameter = (ReflectParameter) CollectionUtils.firstOrNull(member.getParameters());
                                ReflectType type;
                                if (parameter == null) {
                                    type = null;
                                } else {
                                    type = parameter.type;
                                }
                                JavaClassifierType classifierType = null;
                                if (type instanceof JavaClassifierType) {
                                    classifierType = (JavaClassifierType) type;
                                }
                                Classifier classifier;
                                if (classifierType != null && ((ArrayList) member.getParameters()).size() == 1
                                        && (classifier = ((ClassifierType) classifierType).classifier) instanceof JavaClass
                                        && Checks.areEqual(((ReflectClass) (JavaClass) classifier).getFqName().asString(), "java.lang.Object")) {
                                    isObjectMethod = true;
                                } else {
                                    isObjectMethod = false;
                                }
                            } else {
                                isObjectMethod = false;
                            }
                        } else if (name.equals("toString")) {
                            // As with hashCode, only a parameterless toString is excluded.
                            isObjectMethod = ((ArrayList) member.getParameters()).isEmpty();
                        } else {
                            isObjectMethod = false;
                        }
                    } else {
                        isObjectMethod = false;
                    }
                    if (!isObjectMethod) {
                        matches = true;
                    }
                }
                return matches;
            }
        }
    }

    public final void logLoadFailure(Integer code) {
        // The default branch serves classId 7, the last value invoke routes here.
        switch (this.classId) {
            case 1:
                AppUtils.onFailure(((UnsplashViewModel) this.captured).error, code, "loading Unsplash photos", 4);
                return;
            case 3:
                CollectionListViewModel2 collectionListViewModel2 = (CollectionListViewModel2) this.captured;
                ErrorReporter errorReporter = collectionListViewModel2.errorHandler;
                AtomicReference filter = collectionListViewModel2.filter;
                AtomicReference sortOrder = collectionListViewModel2.sortOrder;
                // The filter and sort-order references are read when the failure happens and
                // embedded in the message through their string forms.
                AppUtils.onFailure(errorReporter, code, "reading user collections (" + filter + " " + sortOrder + ")", 4);
                return;
            case 5:
                ReorderCollectionsViewModel reorderCollectionsViewModel = (ReorderCollectionsViewModel) this.captured;
                AppUtils.onFailure(reorderCollectionsViewModel.errorHandler, code, "reading collection items", 4);
                return;
            case 6:
                ReorderColumnsViewModel reorderColumnsViewModel = (ReorderColumnsViewModel) this.captured;
                AppUtils.onFailure(reorderColumnsViewModel.errorHandler, code, "reading collection columns", 4);
                return;
            default:
                ReorderItemsViewModel reorderItemsViewModel = (ReorderItemsViewModel) this.captured;
                AppUtils.onFailure(reorderItemsViewModel.errorHandler, code, "reading collection items", 4);
                return;
        }
    }

    /**
     * Reached from invoke for classIds 8, 10, 12, 13, 17 and 18; the default branch serves 18.
     */
    public final void invoke(Throwable error) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 8:
                // Class 8 closes the registry's closeable only on failure; a null error leaves it
                // open.
                if (error != null) {
                    CloseUtils.close(((ConverterRegistry) obj).closeable, null);
                    break;
                }
                break;
            // Classes 10, 12 and 13 act whether or not an error is passed, and class 17 passes the
            // error, possibly null, on to close.
            case 10:
                ((AndroidHttpEngine) (EngineHolder) obj).close();
                break;
            case 12:
                ((Releasable) obj).release();
                break;
            case 13:
                ((Dispatcher2) obj).cancel(null);
                break;
            case 17:
                ((CompressionHolder) obj).close(error);
                break;
            default:
                ResumableHolder resumableHolder = (ResumableHolder) obj;
                // The continuation is resumed only with a failure; a null error leaves it
                // untouched.
                if (error != null) {
                    resumableHolder.continuation.resumeWith(InternalUtils.createFailure(error));
                    break;
                }
                break;
        }
    }

    /**
     * Reached from invoke for classIds 22 and 25; the default branch serves 25.
     */
    public final Boolean test(MemberDescriptor descriptor) {
        switch (this.classId) {
            case 22: {
                boolean matches;
                // Class 22 matches only declaration members whose containing class ClassChecker
                // reports as tracked.
                if (descriptor.getKind() == MemberKind.DECLARATION) {
                    ClassEntry container = (ClassEntry) descriptor.getContainer();
                    if (ClassChecker.isTracked(container)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            default:
                Checks.checkNotNullParameter("it", descriptor);
                // The answer depends on the captured element's key, not on the descriptor, whose
                // only use here is the null check.
                return KnownNames.BY_NAME.containsKey(InternalUtils.keyOf((NamedElement) this.captured));
        }
    }

    /**
     * Reached from invoke for classIds 2 and 4; the default branch serves 4.
     */
    public final Object getItemLabel(int i) {
        String str;
        switch (this.classId) {
            case 2:
                ItemData itemData = (ItemData) ((SyncOwner) this.captured).get(i);
                if (itemData == null || (str = itemData.label) == null) {
                    // A missing item or label yields text built from "null " and the next shared
                    // counter value, so repeated fallbacks differ.
                    str = ConcatUtils.concat("null ", IdCounter.COUNTER.incrementAndGet());
                }
                return str;
            default:
                return ((ListItem) ((ItemHolder) this.captured).items.get(i)).getValue();
        }
    }
}
