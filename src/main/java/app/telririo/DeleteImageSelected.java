/*
 * ImageAction that carries the id of one image and is compared and hashed by that id alone. Unlike
 * the singleton actions, it is built per use, so two separate instances with the same imageId are
 * equal and hash alike.
 */
package app.telririo;

import app.dispatch2.AnnotatedStringBuilder;

public final class DeleteImageSelected implements ImageAction
{
    public final int imageId;

    public DeleteImageSelected(int imageId)
    {
        this.imageId = imageId;
    }

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        if (!(other instanceof DeleteImageSelected)) {

            return false;
        }

        int thisId = this.imageId;

        DeleteImageSelected otherAction = (DeleteImageSelected) other;
        int otherId = otherAction.imageId;

        boolean result = thisId == otherId;

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode returns the value itself, so imageId 7 hashes to 7, and equal ids
        // always give equal hashes.
        int result = Integer.hashCode(this.imageId);

        return result;
    }

    @Override
    public final String toString()
    {
        // The text is put together by AnnotatedStringBuilder.concat from the id, a class-name
        // prefix and a closing parenthesis.
        String result = AnnotatedStringBuilder.concat(this.imageId, "DeleteImageSelected(imageId=", ")");

        return result;
    }
}
