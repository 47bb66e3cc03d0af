/*
 * Gathers pages of loaded items and tracks the next page number and whether more pages may follow;
 * reset starts again from page 0.
 */
package io.dradazo.core.utils

// 定义一个泛型封装类
class PaginationData<T> {
    private companion object {
        private const val INITIAL_PAGE = 0 // 初始页码
    }

    // 定义一个可变列表来存储已加载的数据
    private val _currentItems: MutableList<T> = mutableListOf()
    /**
     * Returns the backing list itself, so changes made by callers alter the stored items.
     */
    val currentItems: MutableList<T>
        get() = _currentItems

    private var _currentPage = 0
    private var _hasMorePages: Boolean = true
    // 定义一个公共属性来获取当前页码
    val currentPage: Int
        get() = _currentPage
    val hasMorePages: Boolean
        get() = _hasMorePages

    fun replaceOrAdd(item: T, predicate: (T) -> Boolean) {
        val index = _currentItems.indexOfFirst(predicate)
        if (-1 == index) {
            _currentItems.add(item)
        } else {
            _currentItems[index] = item
        }
    }

    // 定义一个方法来重置数据
    fun reset() {
        _currentItems.clear()
        _currentPage = INITIAL_PAGE
        _hasMorePages = true
    }

    // 定义一个方法来提交新数据到列表中
    fun submitItems(newItems: List<T>) {
        _currentItems.addAll(newItems)
        _currentPage++
        _hasMorePages = newItems.isNotEmpty()
    }
}
