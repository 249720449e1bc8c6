package lombok.extern.ohaotian.enums;

/**
 * Stand-in for the maker's invoke types used by {@link lombok.extern.ohaotian.TempServiceInfo}.
 */
public enum ServiceInvokeType {
    SpringCloud
}
