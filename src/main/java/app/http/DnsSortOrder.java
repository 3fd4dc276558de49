/*
 * Three address-ordering choices; HttpEngine.sortOrder starts at DNS_ORDER.
 */
package app.http;

public enum DnsSortOrder {
    DNS_ORDER,
    IPV4_FIRST,
    IPV6_FIRST;
}
