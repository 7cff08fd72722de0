/*
 * An interface only: it holds no state, fixes no call order and every method is abstract. It
 * extends TypeSubtypeChecker, so an implementation must also supply isSubtypeOf. Parameters are
 * mostly this package's marker interfaces, while many non-boolean results are concrete types from
 * kotlin.reflect.jvm.internal.impl.types, which ties any implementation to that library. Some
 * methods feed others by type: asSimpleType yields the SimpleTypeMarker that lowerBound,
 * getCaptureStatus and isCapturedType take, and asFlexibleType yields the g0_2 that the flexible
 * bound methods need.
 */
package app.typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.checker.o_2;
import kotlin.reflect.jvm.internal.impl.types.g0_2;
import kotlin.reflect.jvm.internal.impl.types.i2_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.p1_2;
import kotlin.reflect.jvm.internal.impl.types.w1_2;
import kotlin.reflect.jvm.internal.impl.types.x0_2;
import kotlin.reflect.jvm.internal.impl.types.x_2;
import kotlin.reflect.jvm.internal.impl.types.y1_2;

import projection.ProjectionSource;

import screen.ScreenView;

public interface TypeSystemContext extends TypeSubtypeChecker {
    i2_2 getTypeParameterClassifier(TypeMarker typeMarker);

    boolean isNullableType(TypeMarker typeMarker);

    boolean isPrimitiveArray(TypeMarker typeMarker);

    TypeMarker lowerTypeIfFlexible(TypeMarker typeMarker);

    x0_2 substitute(CapturedTypeMarker capturedTypeMarker);

    /**
     * Takes the TypeArgumentListMarker that getArguments returns, and TypeSafeArrayList is one
     * such list; the int index has no range fixed by this contract.
     */
    w1_2 getArgumentFromList(TypeArgumentListMarker typeArgumentListMarker, int index);

    w1_2 getArgumentOfType(TypeMarker typeMarker, int index);

    List getTypeParameters(TypeMarker typeMarker);

    boolean isArgumentOf(TypeArgumentMarker typeArgumentMarker, TypeConstructorMarker typeConstructorMarker);

    boolean isTypeVariable(TypeMarker typeMarker);

    boolean isMarkedNullable(KotlinTypeMarker kotlinTypeMarker);

    /**
     * Takes the SimpleTypeMarker produced by asSimpleType.
     */
    i2_2 lowerBound(SimpleTypeMarker simpleTypeMarker);

    TypeVariance getProjectionVariance(w1_2 projection);

    boolean isPrimitiveType(TypeMarker typeMarker);

    int argumentsCount(TypeArgumentListMarker typeArgumentListMarker);

    x0_2 lowerType(TypeMarker typeMarker);

    /**
     * Raw ArrayList: the signature fixes no element type, so what the list must hold is settled
     * only by caller and implementation.
     */
    i2_2 intersectTypes(ArrayList types);

    x0_2 upperType(TypeMarker typeMarker);

    x0_2 withNullability(KotlinTypeMarker kotlinTypeMarker, boolean nullable);

    boolean isDynamic(KotlinTypeMarker kotlinTypeMarker);

    p1_2 getDeclarationDescriptor(TypeMarker typeMarker);

    SimpleTypeMarker asSimpleType(KotlinTypeMarker kotlinTypeMarker);

    boolean isFlexibleWithDifferentTypeConstructors(KotlinTypeMarker kotlinTypeMarker);

    w1_2 typeProjection(ProjectionSource source);

    CaptureStatus getCaptureStatus(SimpleTypeMarker simpleTypeMarker);

    /**
     * Raw Collection; as with getFlexibleBounds, callers must cast its elements.
     */
    Collection getSupertypes(TypeConstructorMarker typeConstructorMarker);

    y1_2 getStarProjection(TypeMarker typeMarker);

    boolean isSimpleTypeWithCaptured(SimpleTypeMarker simpleTypeMarker);

    boolean isError(KotlinTypeMarker kotlinTypeMarker);

    boolean isAnyConstructor(TypeConstructorMarker typeConstructorMarker);

    int parametersCount(TypeConstructorMarker typeConstructorMarker);

    x0_2 returnType(TypeMarker typeMarker);

    g0_2 asFlexibleType(TypeMarker typeMarker);

    boolean isClassTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    boolean isInlineClassType(TypeMarker typeMarker);

    ScreenView getDescriptor(TypeConstructorMarker typeConstructorMarker);

    kotlin.reflect.jvm.internal.impl.types.checker.c_2 getCaptureChecker(KotlinTypeMarker kotlinTypeMarker);

    KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker kotlinTypeMarker);

    boolean isStarProjection(w1_2 projection);

    int getTypeArgumentCount(TypeMarker typeMarker);

    x0_2 captureFromArguments(KotlinTypeMarker kotlinTypeMarker, CaptureStatus captureStatus);

    boolean isSingleStandardType(TypeMarker typeMarker);

    Collection getFlexibleBounds(KotlinTypeMarker kotlinTypeMarker);

    boolean isClassType(KotlinTypeMarker kotlinTypeMarker);

    /**
     * Needs a g0_2, which asFlexibleType returns from a TypeMarker; flexibleUpperBound takes the
     * same argument.
     */
    x0_2 flexibleLowerBound(g0_2 flexibleType);

    boolean isDynamicType(TypeMarker typeMarker);

    /**
     * Returns nothing, so any effect is held in the implementation's own state.
     */
    void addSubtypeConstraint(KotlinTypeMarker kotlinTypeMarker, TypeConstructorMarker typeConstructorMarker);

    boolean isDenotable(TypeConstructorMarker typeConstructorMarker);

    boolean isErrorType(TypeMarker typeMarker);

    TypeArgumentListMarker getArguments(KotlinTypeMarker kotlinTypeMarker);

    boolean areEqualTypeConstructors(TypeConstructorMarker typeConstructorMarker, TypeConstructorMarker typeConstructorMarker2);

    boolean isErrorTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    List getParameters(TypeConstructorMarker typeConstructorMarker);

    /**
     * One of three index-based lookups returning w1_2, beside getArgumentOfType and
     * getArgumentFromList; none sets bounds here.
     */
    w1_2 getArgument(KotlinTypeMarker kotlinTypeMarker, int index);

    TypeVariance getVariance(TypeArgumentMarker typeArgumentMarker);

    o_2 getTypeCheckerErrorLevel(SimpleTypeMarker simpleTypeMarker);

    x_2 unwrap(KotlinTypeMarker kotlinTypeMarker);

    boolean isFlexible(TypeMarker typeMarker);

    /**
     * Returns a TypeArgumentMarker, the type that isArgumentOf and getVariance accept.
     */
    TypeArgumentMarker getParameter(TypeConstructorMarker typeConstructorMarker, int index);

    boolean isNothingConstructor(TypeConstructorMarker typeConstructorMarker);

    boolean isDefinitelyNotNullType(KotlinTypeMarker kotlinTypeMarker);

    boolean isNullableAny(TypeConstructorMarker typeConstructorMarker);

    boolean isCommonFinalClassConstructor(TypeConstructorMarker typeConstructorMarker);

    x0_2 flexibleUpperBound(g0_2 flexibleType);

    boolean isCapturedType(SimpleTypeMarker simpleTypeMarker);

    boolean isStubType(KotlinTypeMarker kotlinTypeMarker);

    p1_2 getTypeDescriptor(KotlinTypeMarker kotlinTypeMarker);

    i2_2 getProjectedType(w1_2 projection);

    boolean isIntegerLiteralType(KotlinTypeMarker kotlinTypeMarker);
}
