/*
 * Combines several ResolverExtension instances into one by forwarding each call to every entry of
 * inner, in list order. The add methods let all delegates append to the single collection the
 * caller passes in. The get methods join the name lists the delegates return into a new list.
 * transformProperty passes one descriptor through the delegates in turn. Nothing is skipped,
 * deduplicated or reordered, so the order of inner sets the order of contributed names and which
 * delegate has the last word on a property.
 */
package app.screen.repo

import app.builders.ResultListBuilder
import app.descriptors.ClassDescriptor
import app.descriptors.SimpleFunctionDescriptor
import app.factory2.DeclarationContext
import app.properties.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class CompositeResolver(
    private val inner: List<ResolverExtension>
) : ResolverExtension {

    override fun addClassNames(thisDescriptor: ClassDescriptor, result: ArrayList<Name>, c: DeclarationContext) {
        // All delegates write into the caller's result list, so a later delegate sees what earlier
        // ones appended; with an empty inner list the result is left untouched.
        for (delegate in inner) {
            delegate.addClassNames(thisDescriptor, result, c)
        }
    }

    override fun addFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<SimpleFunctionDescriptor>,
        c: DeclarationContext
    ) {
        for (delegate in inner) {
            delegate.addFunctions(thisDescriptor, name, result, c)
        }
    }

    override fun addConstructors(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ResultListBuilder,
        c: DeclarationContext
    ) {
        for (delegate in inner) {
            delegate.addConstructors(thisDescriptor, name, result, c)
        }
    }

    override fun addProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<PropertyDescriptor>,
        c: DeclarationContext
    ) {
        for (delegate in inner) {
            delegate.addProperties(thisDescriptor, name, result, c)
        }
    }

    override fun getClassNames(
        thisDescriptor: ClassDescriptor,
        c: DeclarationContext
    ): ArrayList<Name> {
        // A new list is built on each call; a name returned by two delegates appears twice, and
        // with no delegates the list comes back empty.
        val result = ArrayList<Name>()
        for (delegate in inner) {
            result += delegate.getClassNames(thisDescriptor, c)
        }
        return result
    }

    override fun getFunctions(
        thisDescriptor: ClassDescriptor,
        c: DeclarationContext
    ): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (delegate in inner) {
            result += delegate.getFunctions(thisDescriptor, c)
        }
        return result
    }

    override fun getProperties(
        thisDescriptor: ClassDescriptor,
        c: DeclarationContext
    ): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (delegate in inner) {
            result += delegate.getProperties(thisDescriptor, c)
        }
        return result
    }

    // Each delegate transforms the result of the previous one
    override fun transformProperty(
        thisDescriptor: ClassDescriptor?,
        descriptor: PropertyDescriptor,
        c: DeclarationContext
    ): PropertyDescriptor {
        // With delegates A then B the result is B(A(descriptor)); with no delegates the input
        // descriptor is returned as is.
        var currentDescriptor = descriptor
        for (delegate in inner) {
            currentDescriptor = delegate.transformProperty(thisDescriptor, currentDescriptor, c)
        }
        return currentDescriptor
    }
}
