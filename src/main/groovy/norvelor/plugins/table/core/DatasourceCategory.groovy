package norvelor.plugins.table.core

/**
 * Mixed into {@link SortableWrapper}; it holds no methods yet.
 */
class DatasourceCategory {
}
