/*
 * Runs one object in many roles. Each constructor fixes kind and stores a different pair of
 * collaborators in primary and secondary, and each group of methods casts those fields back to the
 * types that constructor stored. The kind 4 instance reads annotation lists from proto extensions
 * through loadAnnotation. The kind 8 instance memoizes type-parameter projections and walks
 * bounds. The kind 0 instance runs workname queries and inserts. Other instances keep depth-sorted
 * layout nodes, build view-to-window matrices, cache fetched settings, route analytics bundles or
 * run ordered handler maps. A method called on an instance built for another role fails at its
 * first cast.
 */
package app.bridge

import adapters.InsertAdapter
import analytics.BreadcrumbReceiver
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.room.E_2
import androidx.room.k_2
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao
import annotations.AnnotationInfo
import backends.BackendRegistry
import backends.ContextFactory
import backends.FactoryProvider
import callbacks.IndexedFunction
import collection.GrowableVector
import com.google.android.gms.internal.measurement.Q_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.o_2
import common.IoUtils
import compose.ObservableState
import compose.SnapshotPolicies
import compose.States
import core.AnnotationConstantLoader
import core.AnnotationSource
import core.ClassContainer
import core.SettingsManager
import crash.EventReceiver
import crash.SettingsStore
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.TypeParameterDescriptor
import enums.EnumOrdinals
import erasure.ErasureAttributes
import erasure.ProjectionComputer
import errors.Failures
import errortypes.ErrorType
import events.EventWrapper
import factory.ValueProvider
import files.FileStore
import graphics.AndroidMatrices
import graphics.MatrixOps
import host.SharedHost
import inject.InstanceHolder
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicReference
import jobs.IndexedCallable
import layout.MeasureStrategy
import metadata.AnnotationProto
import metadata.ArgumentValue
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import modifier.ModifierNode
import naming.NameResolver
import node.DelegatingNode
import node.DepthMapInitializer
import node.LayoutNode
import node.NodeComparator
import node.NodeUtils
import node.PositionAwareNode
import node.SortedSet
import org.json.JSONObject
import platform.MatrixMath
import platform.WindowMatrixCalculator
import protobuf.ProtoMessage
import protoutil.ProtoExtensions
import providers.IndexedProvider
import queries.QueryPool
import serialization.SerializerProtocol
import settings.InstallationIdentity
import storage.LockBasedStorage
import storage.MemoizedFunction
import support.Utilities
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import typeutil.TypeUtilities
import types.ErasureKey
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.StarProjection
import types.TypeOperations
import types.TypeProjection
import types.TypeSubstitutor
import types.UnwrappedType
import types.Variance
import workers.WorkerPool

class ModuleDispatcher : WorkNameDao, AnnotationConstantLoader, AnnotationSource, ValueProvider, SuccessContinuation,
    WindowMatrixCalculator {

    // Selects which role this instance plays.
    val kind: Int
    /**
     * The first collaborator of the role; its type depends on the constructor that ran. For
     * example, kind 4 stores a SerializerProtocol, kind 0 a WorkDatabase_Impl and kind 16 a
     * FloatArray scratch matrix.
     */
    var primary: Any? = null
    /**
     * The second collaborator of the role. For example, kind 4 stores a k_2, kind 8 the memoized
     * erasure function and kind 16 a two-element IntArray.
     */
    var secondary: Any? = null

    /**
     * Records only the kind; primary and secondary stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores both collaborators as passed. createMarkerFile casts them to a String and a
     * FileStore, and dispatchAnalyticsEvent casts them to a SharedHost and a BreadcrumbReceiver.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 13 sets up the depth map and sorted node set used by addSortedNode,
        // removeSortedNode and toString. Kind 15 sets up a node vector. Any other kind gets two
        // empty TreeMaps, which evaluateHandlers walks in ascending key order.
        when (kind) {
            13 -> {
                // Created with LazyThreadSafetyMode.NONE, so the lazy value has no synchronization
                // and must be read from one thread only.
                primary = lazy(LazyThreadSafetyMode.NONE, DepthMapInitializer.INSTANCE)
                val comparator = NodeComparator(1)
                // The comparator decides the set's order; addSortedNode and removeSortedNode are
                // the only methods here that change it.
                secondary = SortedSet(comparator)
                return
            }
            15 -> {
                // Starts with 16 null slots.
                primary = GrowableVector(arrayOfNulls<LayoutNode>(16))
                return
            }
            else -> {
                // Both maps are TreeMaps, so evaluateHandlers visits their handlers sorted by key
                // rather than in insertion order.
                primary = TreeMap<Any?, Any?>()
                secondary = TreeMap<Any?, Any?>()
                return
            }
        }
    }

    /**
     * Annotation-loading role. primary holds the SerializerProtocol whose extension fields are
     * read by each load method. secondary holds a k_2 built from module and host, which
     * loadAnnotation and loadPropertyConstant call into.
     */
    constructor(module: ModuleDescriptor, host: SharedHost, protocol: SerializerProtocol) {
        kind = 4
        this.primary = protocol
        secondary = k_2(module, host)
    }

    /**
     * Erasure role. primary is a lazy value that getLazyValue reads as an ErrorType. secondary is
     * a function memoized in lock-based storage that projectTypeParameter invokes per ErasureKey.
     */
    constructor(computer: ProjectionComputer) {
        kind = 8
        val storage = LockBasedStorage("Type parameter upper bound erasure results")
        primary = lazy(IndexedProvider(16, this))
        secondary = storage.createMemoizedFunction(IndexedFunction(22, this))
    }

    /**
     * Stores the thread that runs the constructor alongside the value.
     */
    constructor(value: Any?) {
        kind = 7
        this.primary = value
        secondary = Thread.currentThread()
    }

    /**
     * Work-name role. The insert adapter is built on the same database that insert wraps in a
     * transaction.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        this.primary = database
        secondary = InsertAdapter(database, false, 13)
    }

    /**
     * Wraps the strategy in mutable snapshot state with the default policy; getMeasureStrategy
     * reads it back through that state.
     */
    constructor(node: LayoutNode, policy: MeasureStrategy) {
        kind = 14
        this.primary = node
        secondary = States.mutableState(policy, SnapshotPolicies.DEFAULT)
    }

    /**
     * The controller goes to secondary and the worker pool to primary, matching the casts in then.
     */
    constructor(controller: SettingsManager, workers: WorkerPool) {
        kind = 12
        secondary = controller
        this.primary = workers
    }

    /**
     * Window-matrix role. primary is a scratch matrix that computeViewMatrix overwrites at every
     * step. secondary is a two-int buffer that getLocationInWindow fills.
     */
    constructor(matrix: FloatArray) {
        kind = 16
        this.primary = matrix
        secondary = IntArray(2)
    }

    /**
     * A missing extension list gives an empty result. Otherwise the ArrayList is presized to the
     * list length and filled in order, each entry converted with the given resolver.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<AnnotationInfo> {
        val list = proto.getExtension((primary as SerializerProtocol).typeParameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { loadAnnotation(it, nameResolver) }
    }

    /**
     * Resets the caller's matrix before computeViewMatrix multiplies onto it; without the reset,
     * the previous contents would be composed into the result.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixOps.reset(matrix)
        computeViewMatrix(view, matrix)
    }

    override fun loadValueParameterAnnotations(
        container: E_2,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<AnnotationInfo> {
        // Only the parameter's own proto extension is read; the callable, kind and parameterIndex
        // arguments do not affect the result.
        val list = proto.getExtension((primary as SerializerProtocol).parameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { loadAnnotation(it, container.b as NameResolver) }
    }

    override fun loadPropertyBackingFieldAnnotations(container: E_2, proto: PropertyProto): List<AnnotationInfo> {
        return emptyList<AnnotationProto>().map { loadAnnotation(it, container.b as NameResolver) }
    }

    override fun loadPropertyConstant(container: E_2, proto: PropertyProto, expectedType: KotlinType): Any? {
        // With no compile-time value extension the result is null. Otherwise the value,
        // expectedType and the container's b go to s on the k_2 in secondary.
        val value = ProtoExtensions.getExtensionOrNull(proto, (primary as SerializerProtocol).compileTimeValue) as ArgumentValue?
        return if (value == null) null else (secondary as k_2).s(expectedType, value, container.b as NameResolver)
    }

    override fun loadCallableAnnotations(container: E_2, proto: ProtoMessage, kind: Int): List<AnnotationInfo> {
        val protocol = primary as SerializerProtocol
        // Chooses the extension by message type. Constructors and functions have one extension
        // each. Properties choose by the ordinal of kind: 1 is the property, 2 the getter and 3
        // the setter, so ordinal 2 reads propertyGetterAnnotation. Any other ordinal with a
        // property proto, and any other message type, throws.
        val list = when (proto) {
            is ConstructorProto -> proto.getExtension(protocol.constructorAnnotation)
            is FunctionProto -> proto.getExtension(protocol.functionAnnotation)
            is PropertyProto -> when (EnumOrdinals.ordinal(kind)) {
                1 -> proto.getExtension(protocol.propertyAnnotation)
                2 -> proto.getExtension(protocol.propertyGetterAnnotation)
                3 -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
            else -> error("Unknown message: $proto")
        } as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { loadAnnotation(it, container.b as NameResolver) }
    }

    /**
     * Only attached nodes may enter the set; an unattached node ends in an exception before the
     * set is touched.
     */
    fun addSortedNode(node: LayoutNode) {
        if (!node.isAttached()) {
            Failures.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (secondary as SortedSet).add(node)
    }

    /**
     * Builds a new BackendRegistry on every call from the held context and the result of calling
     * get() on the factory provider; nothing is cached here.
     */
    override fun get(): Any {
        val context = (primary as InstanceHolder).instance as Context
        val factory = (secondary as FactoryProvider).get()
        return BackendRegistry(context, factory as ContextFactory)
    }

    /**
     * Returns every name stored for one work spec id. The pooled query has one bind slot and must
     * be released after use. The finally block closes the cursor and releases the query even when
     * reading throws. assertNotSuspendingTransaction checks that no suspending transaction is
     * active.
     */
    override fun getNamesForWorkSpecId(workSpecId: String): List<String> {
        val query = QueryPool.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?")
        query.bindString(1, workSpecId)
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = Utilities.query(database, query, false)
        val list: ArrayList<String>
        try {
            // Presized to the row count; column 0 is the only column selected.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * The reverse lookup of getNamesForWorkSpecId: returns every work spec id stored under name,
     * with the same pool, cursor and release handling.
     */
    override fun getWorkSpecIdsWithName(name: String): List<String> {
        val query = QueryPool.acquire(1, "SELECT work_spec_id FROM workname WHERE name=?")
        query.bindString(1, name)
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = Utilities.query(database, query, false)
        val list: ArrayList<String>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Creates an empty file, named by primary, inside the store's directory. An IOException is
     * logged and not rethrown. If the file already exists, createNewFile returns false and the
     * call changes nothing.
     */
    fun createMarkerFile() {
        val markerName = primary as String
        try {
            val fileStore = secondary as FileStore
            File(fileStore.directory as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    /**
     * setTransactionSuccessful is reached only if the adapter returns normally, so a thrown insert
     * leaves the transaction unmarked when endTransaction runs.
     */
    override fun insert(workName: WorkName) {
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as InsertAdapter).insert(workName)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Prefers the attribute's default type with its arguments replaced by star projections. The
     * ErrorType in primary is used only when there is no default type or the replacement gives
     * null.
     */
    fun getLazyValue(typeAttr: ErasureAttributes): UnwrappedType {
        val defaultType = typeAttr.defaultType
        if (defaultType != null) {
            val replaced = TypeUtilities.replaceArgumentsWithStarProjections(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as Lazy<*>).value as ErrorType
    }

    /**
     * Works like loadTypeParameterAnnotations but reads the type annotation extension.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<AnnotationInfo> {
        val list = proto.getExtension((primary as SerializerProtocol).typeAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { loadAnnotation(it, nameResolver) }
    }

    /**
     * Delegates to the memoized function in secondary, keyed by an ErasureKey of both arguments,
     * so equal keys can reuse a stored result.
     */
    fun projectTypeParameter(typeParameter: TypeParameterDescriptor, typeAttr: ErasureAttributes): KotlinType {
        val key = ErasureKey(typeParameter, typeAttr)
        return (secondary as MemoizedFunction).invoke(key) as KotlinType
    }

    /**
     * Checks the message first. A function proto passes. A property proto passes only when the
     * ordinal of kind is 1, 2 or 3. Any other message throws.
     */
    override fun loadExtensionReceiverParameterAnnotations(container: E_2, proto: ProtoMessage, kind: Int): List<AnnotationInfo> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                error("Unknown message: $proto")
            }
            val ordinal = EnumOrdinals.ordinal(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        when (kind) {
                            1 -> "FUNCTION"
                            2 -> "PROPERTY"
                            3 -> "PROPERTY_GETTER"
                            4 -> "PROPERTY_SETTER"
                            else -> "null"
                        }
                )
            }
        }
        return emptyList<AnnotationProto>().map { loadAnnotation(it, container.b as NameResolver) }
    }

    /**
     * Reads the value through the snapshot state created in the constructor.
     */
    fun getMeasureStrategy(): MeasureStrategy = (secondary as ObservableState).value as MeasureStrategy

    /**
     * Reads the extension from the container's class proto; a null list gives an empty, presized
     * result.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<AnnotationInfo> {
        val classAnnotation = (primary as SerializerProtocol).classAnnotation
        val list = container.classProto.getExtension(classAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { loadAnnotation(it, container.b as NameResolver) }
    }

    /**
     * Blocks on the worker's executor until the submitted callable returns. If JSON comes back: it
     * is parsed into settings, stamped with expires_at and written to the cache file. Then the
     * installation id is saved to shared preferences, the settings are stored in the
     * AtomicReference and the pending task is completed. A null result skips all of this. Either
     * way an already-resolved task with a null result is returned.
     */
    override fun then(value: Any?): Task {
        val settingsJson = (primary as WorkerPool).worker.executor.submit(IndexedCallable(2, this)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val controller = secondary as SettingsManager
            val settings = (controller.parser as SettingsStore).parseSettings(settingsJson)
            val expiresAt = settings.expiresAt
            val cache = controller.cache as SettingsStore
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                // expires_at is put into the JSON before writing, so the cached file carries the
                // parsed expiry.
                settingsJson.put("expires_at", expiresAt)
                // A failed write is logged and does not stop the preference and task updates that
                // follow; closeOrLog in the finally block closes the writer.
                writer = FileWriter(cache.settingsFile as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                IoUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            settingsJson.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val installationId = (controller.identity as InstallationIdentity).installationId
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // apply writes asynchronously, so this method does not wait for the preference to
            // reach disk.
            editor.putString("existing_instance_identifier", installationId)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(settings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource).trySetResult(settings)
        }
        return Utilities.forResult(null)
    }

    /**
     * Reads the entry proto's extension; a null list maps to an empty result.
     */
    override fun loadEnumEntryAnnotations(container: ClassContainer, proto: EnumEntryProto): List<AnnotationInfo> {
        val list = proto.getExtension((primary as SerializerProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { loadAnnotation(it, container.b as NameResolver) }
    }

    override fun loadAnnotationDefaultValue(container: E_2, proto: PropertyProto, expectedType: KotlinType): Any? {
        return null
    }

    override fun loadPropertyDelegateFieldAnnotations(container: E_2, proto: PropertyProto): List<AnnotationInfo> {
        return emptyList<AnnotationProto>().map { loadAnnotation(it, container.b as NameResolver) }
    }

    /**
     * Every annotation loader above converts entries here, passing either its own resolver
     * argument or the container's b.
     */
    fun loadAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationInfo {
        return (secondary as k_2).l(proto, nameResolver)
    }

    override fun toString(): String {
        // Only kind 13 returns the sorted node set's own text; every other kind uses the default
        // object string.
        return when (kind) {
            13 -> (secondary as SortedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * A bundle without a name is dropped, and missing params become an empty Bundle. Params whose
     * _o entry equals "clx" go to primary as a SharedHost; all others go to secondary as a
     * BreadcrumbReceiver. A null receiver skips delivery.
     */
    fun dispatchAnalyticsEvent(bundle: Bundle) {
        Locale.US
        Objects.toString(bundle)
        Log.isLoggable("FirebaseCrashlytics", 2)
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: EventReceiver? = if ("clx" == params.getString("_o")) {
                primary as SharedHost?
            } else {
                secondary as BreadcrumbReceiver?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Same attached-node rule as addSortedNode; returns whether the node was in the set.
     */
    fun removeSortedNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Failures.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (secondary as SortedSet).remove(node)
    }

    // Only the first bound of the list is examined.
    fun collectBoundTypes(substitutor: TypeSubstitutor, bounds: List<*>, typeAttr: ErasureAttributes): Set<KotlinType> =
        buildSet<KotlinType> {
            // An empty bounds list yields an empty set.
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val bound = iterator.next() as KotlinType
                val declaration = bound.getConstructor().getDeclarationDescriptor()
                // For a class-typed bound, each type argument is kept only if all three hold: the
                // argument exists, its parameter is not in visitedTypeParameters, and the
                // substitutor has a substitution for the argument's type. Otherwise the argument
                // becomes a star projection of that parameter. For example, a one-parameter bound
                // whose argument has no substitution becomes Bound<*>.
                if (declaration is ClassDescriptor) {
                    val visited = typeAttr.visitedTypeParameters
                    val unwrapped = bound.unwrap()
                    // For a flexible type, the lower and upper bounds are rewritten separately and
                    // then joined. A simple type is rewritten once. A type with no parameters or
                    // no declaration is kept unchanged.
                    val replaced: UnwrappedType = when (unwrapped) {
                        is FlexibleType -> {
                            var lower = unwrapped.lowerBound
                            if (!lower.getConstructor().getParameters().isEmpty() &&
                                lower.getConstructor().getDeclarationDescriptor() != null
                            ) {
                                // Arguments are matched by each parameter's index in the original
                                // bound's argument list, so an index past its end gives null and
                                // then a star projection.
                                val arguments = lower.getConstructor().getParameters().map { parameter ->
                                    val argument = bound.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited &&
                                        substitutor.getSubstitution().get(argument.getType()) != null
                                    ) {
                                        argument
                                    } else {
                                        StarProjection(parameter)
                                    }
                                }
                                lower = TypeOperations.replaceArguments(lower, arguments, null, 2)
                            }
                            var upper = unwrapped.upperBound
                            if (!upper.getConstructor().getParameters().isEmpty() &&
                                upper.getConstructor().getDeclarationDescriptor() != null
                            ) {
                                val arguments = upper.getConstructor().getParameters().map { parameter ->
                                    val argument = bound.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited &&
                                        substitutor.getSubstitution().get(argument.getType()) != null
                                    ) {
                                        argument
                                    } else {
                                        StarProjection(parameter)
                                    }
                                }
                                upper = TypeOperations.replaceArguments(upper, arguments, null, 2)
                            }
                            TypeOperations.flexibleType(lower, upper)
                        }
                        is SimpleType -> {
                            if (!unwrapped.getConstructor().getParameters().isEmpty() &&
                                unwrapped.getConstructor().getDeclarationDescriptor() != null
                            ) {
                                val arguments = unwrapped.getConstructor().getParameters().map { parameter ->
                                    val argument = bound.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited &&
                                        substitutor.getSubstitution().get(argument.getType()) != null
                                    ) {
                                        argument
                                    } else {
                                        StarProjection(parameter)
                                    }
                                }
                                TypeOperations.replaceArguments(unwrapped, arguments, null, 2)
                            } else {
                                unwrapped
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The original unwrapped type's enhancement is carried onto the rewritten
                    // type, which is then substituted with OUT variance before being added.
                    add(substitutor.safeSubstitute(TypeOperations.inheritEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE))
                } else if (declaration is TypeParameterDescriptor) {
                    val visited = typeAttr.visitedTypeParameters
                    if (visited != null && visited.contains(declaration)) {
                        add(getLazyValue(typeAttr))
                    } else {
                        val upperBounds = declaration.getUpperBounds()
                        addAll(collectBoundTypes(substitutor, upperBounds, typeAttr))
                    }
                }
            }
        }

    /**
     * Recurses to the outermost View ancestor first. Each level then multiplies in its negative
     * scroll, then its position, then its own matrix if that matrix is not identity. At the top,
     * where the parent is not a View, the window location takes the place of left and top. For
     * example, with scrollY 20, left 30 and top 40, the translations (0, -20) and then (30, 40)
     * are applied.
     */
    fun computeViewMatrix(view: View, matrix: FloatArray) {
        val parent = view.parent
        val hasViewParent = parent is View
        // Reused across recursion levels; each level writes temp only after its recursive call has
        // returned.
        val temp = primary as FloatArray
        if (hasViewParent) {
            computeViewMatrix(parent as View, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, scrollX, scrollY)
            MatrixMath.preTransform(matrix, temp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, left, top)
            MatrixMath.preTransform(matrix, temp)
        } else {
            val location = secondary as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, scrollX, scrollY)
            MatrixMath.preTransform(matrix, temp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, left, top)
            MatrixMath.preTransform(matrix, temp)
        }
        val viewMatrix = view.matrix
        // Identity matrices are skipped, so only a view with its own transform adds a step,
        // applied last at that level.
        if (!viewMatrix.isIdentity) {
            AndroidMatrices.setFrom(temp, viewMatrix)
            MatrixMath.preTransform(matrix, temp)
        }
    }

    /**
     * Runs each handler in primary in ascending key order, all with the same wrapped event. Before
     * each one, event.current is cloned, and the clone is restored when the code is 2 or -1; -1 is
     * also used when the result is not a g_2. Any other code keeps the handler's changes. The
     * handlers in secondary then run with no restore.
     */
    fun evaluateHandlers(host: SharedHost, event: EventWrapper) {
        val wrapped = S2_2(event)
        val first = primary as TreeMap<Int, Any?>
        for (key in first.keys) {
            val snapshot = (event.current as c_2).clone() as c_2
            val result = (first[key] as o_2).a(host, Collections.singletonList(wrapped))
            val code = if (result is g_2) {
                Q_2.k(result.m)
            } else {
                -1
            }
            if (code != 2 && code != -1) {
                continue
            }
            event.current = snapshot
        }
        val second = secondary as TreeMap<Int, Any?>
        for (key in second.keys) {
            val result = (second[key] as o_2).a(host, Collections.singletonList(wrapped))
            if (result is g_2) {
                Q_2.k(result.m)
            }
        }
    }

    companion object {
        /**
         * Walks the layout tree depth first and calls onGloballyPositioned on position-aware
         * modifier nodes. A node's chain is visited only when its layout state equals 5, no layout
         * or measure is pending, and it is not deactivated and is placed. Children are visited,
         * and positionDispatchPending cleared, whether or not the node qualified.
         */
        @JvmStatic
        fun dispatchHierarchy(node: LayoutNode) {
            val delegate = node.layoutDelegate
            val state = delegate.layoutState
            if (state == 5 && !delegate.layoutPending && !delegate.measurePending && !node.deactivated && node.isPlaced()) {
                val chain = node.nodes
                // The head's aggregate child kind set lets the whole chain be skipped when no node
                // in it has bit 0x100.
                if (((chain.head as ModifierNode).`getAggregateChildKindSet$ui_release`() and 0x100) != 0) {
                    var head = chain.head as ModifierNode?
                    while (head != null) {
                        // For each head with the bit, a local depth-first walk covers it and its
                        // delegates. A single matching delegate continues the walk in place. When
                        // several match, they go onto a 16-slot stack created only on first need,
                        // and pop resumes from that stack when a branch ends.
                        if ((head.`getKindSet$ui_release`() and 0x100) != 0) {
                            var current: ModifierNode? = head
                            var stack: GrowableVector? = null
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onGloballyPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.`getKindSet$ui_release`() and 0x100) != 0 && current is DelegatingNode) {
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.`getKindSet$ui_release`() and 0x100) != 0) {
                                            // On a second match, the first match still held in
                                            // current is moved onto the stack too, so both are
                                            // popped later.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.`getChild$ui_release`()
                                    }
                                    // Exactly one matching delegate: the walk continues with it
                                    // without using the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Ends this branch; the next node to visit comes from the stack.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // Stops walking the chain once no later node can have the bit.
                        if ((head.`getAggregateChildKindSet$ui_release`() and 0x100) == 0) {
                            break
                        }
                        head = head.`getChild$ui_release`()
                    }
                }
            }
            // Cleared before recursing, even when nothing was dispatched for this node.
            node.positionDispatchPending = false
            val children = node.childVector()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                // Children are visited recursively in vector order, one stack frame per tree
                // level.
                do {
                    dispatchHierarchy(content[index] as LayoutNode)
                } while (++index < size)
            }
        }
    }
}
