/*
 * Immutable description of one site: a code, label, reference, description, Site2 value, address,
 * city, postal code and surface. The constructor copies each argument into a final field without
 * validation, so null strings pass straight through.
 */
package app.measure.data;

import core.Site2;

public final class SiteInfo {
    public final String code;
    public final String label;
    public final String reference;
    public final String description;
    public final Site2 site;
    public final String address;
    public final String city;
    public final String postalCode;
    /**
     * Stored as an int, so only whole hectares fit; a surface of 2.7 ha must be rounded or
     * truncated by the caller before construction.
     */
    public final int surfaceHectares;

    public SiteInfo(
            String code,
            String label,
            String reference,
            String description,
            Site2 site,
            String address,
            String city,
            String postalCode,
            int surfaceHectares
    ) {
        this.code = code;
        this.label = label;
        this.reference = reference;
        this.description = description;
        this.site = site;
        this.address = address;
        this.city = city;
        this.postalCode = postalCode;
        this.surfaceHectares = surfaceHectares;
    }
}
