/*
 * Decides how annotations are treated during Java type enhancement. resolveReportLevel finds a
 * level from per-name settings, then from a marker on the annotation's class, and otherwise falls
 * back to a default. getTypeQualifierAnnotation returns the annotation itself when it is a
 * built-in or marked qualifier; for class kind 5 it uses a memoized lookup that holds this
 * resolver. extractEnumValues flattens a constant argument into the QualifierTarget entries that a
 * predicate accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JavaAnnotationResolver {
    public final TypeEnhancementState enhancementState;
    public final MemoizedFunction lazyDefaultType;

    public JavaAnnotationResolver(StorageFactory storage, TypeEnhancementState javaTypeEnhancementState) {
        Checks.checkNotNullParameter("javaTypeEnhancementState", javaTypeEnhancementState);
        this.enhancementState = javaTypeEnhancementState;
        // Lookups by annotation class go through a memoized function created by the storage,
        // wrapping a TypeQualifierLookup that refers back to this resolver.
        this.lazyDefaultType = storage.createMemoizedFunction(new TypeQualifierLookup(this));
    }

    /**
     * Array constants are walked recursively and their results concatenated. An enum entry yields
     * the first QualifierTarget, in declaration order, that the predicate accepts, and any other
     * constant yields an empty list. For example, an array of two enum entries that each match one
     * target gives a two-element list.
     */
    public static List extractEnumValues(ConstantArgument value, BinaryFunction predicate) {
        List list;
        if (value instanceof ArrayConstant) {
            Iterable items = (Iterable) ((ArrayConstant) value).values;
            list = new ArrayList();
            for (ConstantArgument item : (Iterable<ConstantArgument>) items) {
                CollectionUtils.addAll(list, JavaAnnotationResolver.extractEnumValues(item, predicate));
            }
        }
        else if (value instanceof EnumEntryDescriptor) {
            QualifierTarget match = null;
            QualifierTarget[] targets = QualifierTarget.values();
            int length = targets.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                QualifierTarget candidate = targets[index];
                if (!((Boolean) predicate.invoke(value, candidate)).booleanValue()) {
                    ++index;
                    continue;
                }
                match = candidate;
                break;
            }
            list = ListHelpers.singletonOrEmpty(match);
        }
        else {
            list = EmptyListHolder.INSTANCE;
        }
        return list;
    }

    public final ValidationMode resolveReportLevel(AnnotationInfo annotationDescriptor) {
        Checks.checkNotNullParameter("annotationDescriptor", annotationDescriptor);
        ValidationMode level = this.findReportLevel(annotationDescriptor);
        // A null from findReportLevel means no level was found, and the configured default level
        // is used instead.
        return level == null ? this.enhancementState.settings.defaultLevel : level;
    }

    public final ValidationMode findReportLevel(AnnotationInfo annotationDescriptor) {
        Checks.checkNotNullParameter("annotationDescriptor", annotationDescriptor);
        // A per-name setting wins outright, even over forcedLevel. forcedLevel is consulted only
        // when the level would otherwise come from the marker.
        ValidationMode level = (ValidationMode) this.enhancementState.settings.levelsByAnnotation.get(annotationDescriptor.getQualifiedName());
        if (level == null) {
            AnnotatedClass annotationClass = AnnotationHelpers.getAnnotationClass(annotationDescriptor);
            if (annotationClass != null) {
                AnnotationInfo marker = annotationClass.getAnnotations().findAnnotation(AnnotationNames.REPORT_LEVEL_MARKER);
                // Only the marker's first argument is read, and only an enum entry counts. A
                // missing marker, a missing argument or any other constant leads to null.
                ConstantArgument argument = marker == null ? null : ((ConstantArgument) ListUtils.firstOrNull((Iterable) marker.getArguments().values()));
                EnumEntryDescriptor enumEntry = argument instanceof EnumEntryDescriptor ? ((EnumEntryDescriptor) argument) : null;
                if (enumEntry != null) {
                    ValidationMode forcedLevel = this.enhancementState.settings.forcedLevel;
                    if (forcedLevel != null) {
                        return forcedLevel;
                    }
                    // An unrecognized entry name gives null, which resolveReportLevel turns into
                    // the default.
                    switch (enumEntry.enumEntryName.asString()) {
                        case "WARN": {
                            return ValidationMode.WARN;
                        }
                        case "STRICT": {
                            return ValidationMode.STRICT;
                        }
                        case "IGNORE": {
                            return ValidationMode.IGNORE;
                        }
                        default: {
                            return null;
                        }
                    }
                }
            }
            return null;
        }
        return level;
    }

    public final AnnotationInfo getTypeQualifierAnnotation(AnnotationInfo annotationDescriptor) {
        ClassSymbol annotationClass;
        Checks.checkNotNullParameter("annotationDescriptor", annotationDescriptor);
        // With enhancement disabled, no annotation is treated as a qualifier.
        if (this.enhancementState.settings.disabled) {
            return null;
        }
        annotationClass = AnnotationHelpers.getAnnotationClass(annotationDescriptor);
        if (annotationClass == null) {
            return null;
        }
        // Either the class's qualified name is in the built-in set or the class carries the
        // qualifier marker, and either one is enough.
        if (AnnotationNames.BUILT_IN_QUALIFIERS.contains(AnnotationHelpers.qualifiedNameOf(annotationClass)) || annotationClass.getAnnotations().hasAnnotation(AnnotationNames.QUALIFIER_MARKER)) {
            return annotationDescriptor;
        }
        // Kind 5 marks an annotation class whose own annotations may carry the qualifier
        return annotationClass.getKindOrdinal() == 5 ? (AnnotationInfo) this.lazyDefaultType.invoke(annotationClass) : null;
    }
}
