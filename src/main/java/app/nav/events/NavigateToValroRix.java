package app.nav.events;

public final class NavigateToValroRix
implements NavigationEvent
{
    /**
     * No checks are made, so any int categoryId and long solmeRexId are accepted.
     */
    public NavigateToValroRix(int categoryId, long solmeRexId)
    {
        this.categoryId = categoryId;
        this.solmeRexId = solmeRexId;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof NavigateToValroRix))
        {
            return false;
        }

        NavigateToValroRix other = (NavigateToValroRix) o;

        if (categoryId != other.categoryId)
        {
            return false;
        }

        // Both ids must match, and equal objects then share a hash code.
        return solmeRexId == other.solmeRexId;
    }

    @Override
    public final String toString()
    {
        return ""+ "NavigateToValroRix(categoryId=" + categoryId + ", solmeRexId=" + solmeRexId + ")";
    }

    @Override
    public final int hashCode()
    {
        // The hash is categoryId * 31 plus the hash of solmeRexId. For example, 2 and 5 give
        // 62 + 5 = 67.
        int hash = Integer.hashCode(categoryId) * 31;

        return Long.hashCode(solmeRexId) + hash;
    }

    public final int categoryId;

    public final long solmeRexId;
}
