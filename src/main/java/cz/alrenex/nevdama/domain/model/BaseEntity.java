package cz.alrenex.nevdama.domain.model;

/**
 * Base for stored entities whose list fields are also kept as one joined String.
 */
public abstract class BaseEntity {
    public static final String TAG = "cz.alrenex.nevdama.domain.model.BaseEntity";

    /**
     * Refreshes the entity's list params and their joined String forms. If the String form is set, the list is
     * rebuilt from it; otherwise the values in the list are joined together and stored in the String param.
     */
    public abstract void refreshStringLists();

}
