/*
 * Builds, once when the class loads, a fixed read-only list of type adapter factories from the
 * settings of a freshly built default instance. The static block first creates the shared
 * constructor provider and the annotated factory, then the default instance, and then reads that
 * instance's fields to pick each factory. Factories are appended in a set order: the tree and
 * object factories, user and hierarchy factories, date factories, then standard primitive, atomic,
 * text, number and misc-type adapters. Container, annotation, enum and reflective factories come
 * last. unmodifiableListOf turns the instance's access filters into a read-only list for the
 * reflective factory.
 */
package android;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class TypeAdapterRegistry {
    /**
     * Created inside the static block, after the DEFAULT_* constants above are set, because its
     * instance fields copy those constants.
     */
    public static final TypeAdapterRegistry defaultInstance;

    public static final FormattingStyle DEFAULT_FORMATTING_STYLE = FormattingStyle.DEFAULT;

    public static final NamingStrategy DEFAULT_NAMING_STRATEGY = NamingPolicy.IDENTITY;

    public static final NumberStrategy DEFAULT_OBJECT_NUMBER_STRATEGY = NumberPolicy.DOUBLE;

    public static final NumberStrategy DEFAULT_NUMBER_STRATEGY = NumberPolicy.LAZILY_PARSED_NUMBER;

    /**
     * Read-only list built once by the static block; later changes to the default instance's lists
     * do not reach it.
     */
    public static final List DEFAULT_FACTORIES;

    public static final ConstructorProvider DEFAULT_CONSTRUCTORS;
    public static final AnnotatedAdapterFactory ANNOTATED_FACTORY;

    public final GsonContext gsonContext = GsonContext.DEFAULT;

    public final LongPolicy longPolicy = LongPolicy.DEFAULT;

    public final NamingStrategy namingStrategy = TypeAdapterRegistry.DEFAULT_NAMING_STRATEGY;

    /**
     * The registry's mutable collections start empty. The static block reads them only once, right
     * after the default instance is built.
     */
    public final HashMap instanceCreators = new HashMap();

    public final ArrayList userFactories = new ArrayList();

    public final ArrayList hierarchyFactories = new ArrayList();

    /**
     * 2 is the value at which the static block skips the extra date factories.
     */
    public final int dateStyle = 2;

    public final int timeStyle = 2;
    public final boolean escapeHtml = true;

    public final FormattingStyle formattingStyle = TypeAdapterRegistry.DEFAULT_FORMATTING_STYLE;
    public final NumberStrategy objectNumberStrategy = TypeAdapterRegistry.DEFAULT_OBJECT_NUMBER_STRATEGY;
    public final NumberStrategy numberStrategy = TypeAdapterRegistry.DEFAULT_NUMBER_STRATEGY;
    public final ArrayDeque accessFilters = new ArrayDeque();

    static {
        Map map = Collections.EMPTY_MAP;
        List list = Collections.EMPTY_LIST;
        // Both empty, so the shared provider has no instance creators and no filters; it must
        // exist before the annotated factory and the adapters that take it.
        DEFAULT_CONSTRUCTORS = new ConstructorProvider(list, map);
        ANNOTATED_FACTORY = new AnnotatedAdapterFactory(TypeAdapterRegistry.DEFAULT_CONSTRUCTORS);
        defaultInstance = new TypeAdapterRegistry();
        ArrayList arrayList = new ArrayList();
        arrayList.add(StandardAdapters.JSON_ELEMENT_FACTORY);
        NumberStrategy doubleAdapterStrategy = TypeAdapterRegistry.defaultInstance.objectNumberStrategy;
        // An identity check: the default strategy reuses the shared ObjectAdapter factory, and any
        // other strategy gets a new factory built for it.
        arrayList.add(doubleAdapterStrategy == TypeAdapterRegistry.DEFAULT_OBJECT_NUMBER_STRATEGY ? ObjectAdapter.DEFAULT_FACTORY : new ObjectAdapterFactory(doubleAdapterStrategy));
        arrayList.add(TypeAdapterRegistry.defaultInstance.gsonContext);
        ArrayList arrayList2 = TypeAdapterRegistry.defaultInstance.userFactories;
        if (!arrayList2.isEmpty()) {
            final ArrayList list2 = new ArrayList(arrayList2);
            // Copies then reverses, so the last factory added to the instance comes first in the
            // result and the instance's own list is untouched.
            Collections.reverse(list2);
            arrayList.addAll(list2);
        }
        final ArrayList hierarchyFactories = TypeAdapterRegistry.defaultInstance.hierarchyFactories;
        if (!hierarchyFactories.isEmpty()) {
            final ArrayList list3 = new ArrayList(hierarchyFactories);
            Collections.reverse(list3);
            arrayList.addAll(list3);
        }
        boolean extraTypesAvailable = ExtraDateTypes.AVAILABLE;
        int n = TypeAdapterRegistry.defaultInstance.dateStyle;
        int i = TypeAdapterRegistry.defaultInstance.timeStyle;
        // Date factories built from the styles are added only when either style differs from 2.
        // The extra date and timestamp factories are added only when ExtraDateTypes reports them
        // available.
        if (n != 2 || i != 2) {
            TypeAdapterFactory dateFactory = DateAdapter.DateType.DATE.createFactory(n, i);
            TypeAdapterFactory extraDateFactory;
            TypeAdapterFactory timestampFactory;
            if (extraTypesAvailable) {
                extraDateFactory = ExtraDateTypes.DATE_TYPE.createFactory(n, i);
                timestampFactory = ExtraDateTypes.TIMESTAMP_TYPE.createFactory(n, i);
            } else {
                timestampFactory = null;
                extraDateFactory = null;
            }
            arrayList.add(dateFactory);
            if (extraTypesAvailable) {
                arrayList.add(extraDateFactory);
                arrayList.add(timestampFactory);
            }
        }
        arrayList.add(StandardAdapters.STRING_FACTORY);
        arrayList.add(StandardAdapters.INTEGER_FACTORY);
        arrayList.add(StandardAdapters.BOOLEAN_FACTORY);
        arrayList.add(StandardAdapters.BYTE_FACTORY);
        arrayList.add(StandardAdapters.SHORT_FACTORY);
        final Adapter longAdapter = StandardAdapters.LONG;
        // One factory covers both the primitive and the boxed type; the same long adapter is
        // shared with the atomic long adapters below.
        arrayList.add(StandardAdapters.primitiveFactory(Long.TYPE, Long.class, longAdapter));

        final Adapter doubleAdapter = StandardAdapters.DOUBLE;
        arrayList.add(StandardAdapters.primitiveFactory(Double.TYPE, Double.class, doubleAdapter));
        final Adapter floatAdapter = StandardAdapters.FLOAT;
        arrayList.add(StandardAdapters.primitiveFactory(Float.TYPE, Float.class, floatAdapter));


        final NumberStrategy numberStrategy = TypeAdapterRegistry.defaultInstance.numberStrategy;
        // Same identity check as for the object strategy: the default reuses the shared
        // NumberAdapter factory.
        arrayList.add(numberStrategy == TypeAdapterRegistry.DEFAULT_NUMBER_STRATEGY ? NumberAdapter.DEFAULT_FACTORY : NumberAdapter.factoryFor(numberStrategy));
        arrayList.add(StandardAdapters.ATOMIC_INTEGER_FACTORY);
        arrayList.add(StandardAdapters.ATOMIC_BOOLEAN_FACTORY);
        // nullSafe wraps each atomic adapter so that null values are handled around it.
        arrayList.add(StandardAdapters.typeFactory(AtomicLong.class, new AtomicLongAdapter(longAdapter).nullSafe()));
        arrayList.add(StandardAdapters.typeFactory(AtomicLongArray.class, new AtomicLongArrayAdapter(longAdapter).nullSafe()));
        arrayList.add(StandardAdapters.ATOMIC_INTEGER_ARRAY_FACTORY);
        arrayList.add(StandardAdapters.CHARACTER_FACTORY);
        arrayList.add(StandardAdapters.STRING_BUILDER_FACTORY);
        arrayList.add(StandardAdapters.STRING_BUFFER_FACTORY);
        arrayList.add(StandardAdapters.BIG_DECIMAL_FACTORY);
        arrayList.add(StandardAdapters.BIG_INTEGER_FACTORY);
        arrayList.add(StandardAdapters.LAZILY_PARSED_NUMBER_FACTORY);
        arrayList.add(StandardAdapters.URL_FACTORY);
        arrayList.add(StandardAdapters.URI_FACTORY);
        arrayList.add(StandardAdapters.UUID_FACTORY);
        arrayList.add(StandardAdapters.CURRENCY_FACTORY);
        arrayList.add(StandardAdapters.LOCALE_FACTORY);
        arrayList.add(StandardAdapters.INET_ADDRESS_FACTORY);
        arrayList.add(StandardAdapters.BIT_SET_FACTORY);
        arrayList.add(DateAdapter.FACTORY);
        arrayList.add(StandardAdapters.CALENDAR_FACTORY);
        TypeAdapterFactory factory = null;
        // The optional factory source may be missing at runtime; failures leave it out.
        try {
            // Reading this field loads OptionalFactorySource, so a missing class surfaces as a
            // LinkageError and is caught below.
            Adapter providedAdapter = OptionalFactorySource.ADAPTER;
            // Builds the source through its no-argument constructor and asks it for a factory; a
            // null result is not added.
            factory = ((StandardAdapters.FactorySource) OptionalFactorySource.class.getDeclaredConstructor((Class<?>[]) new Class[0]).newInstance(new Object[0])).get();
        }
        catch (ReflectiveOperationException | LinkageError obj) {}
        if (factory != null) {
            arrayList.add(factory);
        }
        arrayList.addAll(ExtraDateTypes.FACTORIES);
        arrayList.add(ArrayAdapter.FACTORY);
        arrayList.add(StandardAdapters.CLASS_FACTORY);
        arrayList.add(new CollectionAdapterFactory(TypeAdapterRegistry.DEFAULT_CONSTRUCTORS));
        arrayList.add(new MapAdapterFactory(TypeAdapterRegistry.DEFAULT_CONSTRUCTORS));
        arrayList.add(TypeAdapterRegistry.ANNOTATED_FACTORY);
        arrayList.add(StandardAdapters.ENUM_FACTORY);
        final List unmodifiableListOf = unmodifiableListOf(TypeAdapterRegistry.defaultInstance.accessFilters);
        final NamingStrategy namingStrategy = TypeAdapterRegistry.defaultInstance.namingStrategy;
        final GsonContext context = TypeAdapterRegistry.defaultInstance.gsonContext;
        // Added last; it gets the shared constructors, the naming strategy, the context, the
        // annotated factory and the read-only filter list.
        arrayList.add(new ReflectiveAdapterFactory(TypeAdapterRegistry.DEFAULT_CONSTRUCTORS, namingStrategy, context, TypeAdapterRegistry.ANNOTATED_FACTORY, unmodifiableListOf));
        // Trims spare capacity before wrapping, since the list never grows after this.
        arrayList.trimToSize();
        DEFAULT_FACTORIES = Collections.unmodifiableList((List<?>)arrayList);
    }

    /**
     * Returns a read-only view sized to the collection. An empty collection gives the shared empty
     * list, and one element gives a singleton. Two or more give a list backed by a fresh array of
     * the elements at call time, so later changes to c do not show through.
     */
    public static List unmodifiableListOf(final AbstractCollection c) {
        if (c.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        if (c.size() == 1) {
            Object o;
            if (c instanceof List) {
                // Lists use get(0); other collections, such as the ArrayDeque of filters, are read
                // through an iterator.
                o = ((List)c).get(0);
            }
            else {
                o = c.iterator().next();
            }
            return Collections.singletonList(o);
        }
        return Collections.unmodifiableList((List<?>)Arrays.asList(c.toArray()));
    }

}
