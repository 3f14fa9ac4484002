/*
 * Drives a four-slot bottom tab bar inflated from ViewMainTabBinding, keeping each slot's image
 * and tip view in parallel lists indexed by slot. syncTabItems fills tabItems from remote tab data
 * or the enum defaults, then selects the first slot. It must run before any tap, because the slot
 * click handlers read tabItems by index. Selection flows through clickItem, which reports the tab
 * to onClickTab and then swaps the enlarged selected image, using each TabItem's sort as the slot
 * index. currentItem is the shared state that lets the next selection find and shrink the previous
 * image.
 */
package com.pelnonix.song.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelnonix.song.core.extension.convertToDp
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toReviewByAd
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_FIRST
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_FOURTH
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_SECOND
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_THIRD
import com.pelnonix.song.data.TabBarItem
import com.pelnonix.song.databinding.ViewMainTabBinding

class TabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewMainTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The tab currently highlighted; its sort picks the image to deselect on the next selection.
     */
    private var currentItem = TAB_TYPE_FIRST
    private var clickItem = TAB_TYPE_FIRST
    /**
     * Slot-ordered views filled in init, where indexes 0 to 3 match layoutFirst to layoutFourth.
     */
    private val tabImages: MutableList<ImageView> by lazy { mutableListOf() }
    private val tabTips: MutableList<View> by lazy { mutableListOf() }
    private val tabItems: MutableList<TabItem> by lazy { mutableListOf() }

    var onClickTab: ((TabItem) -> Unit)? = null
    var onFirstTab: ((TabItem) -> Unit)? = null

    init {
        tabImages.apply {
            add(binding.ivFirst)
            add(binding.ivSecond)
            add(binding.ivThird)
            add(binding.ivFourth)
        }
        tabTips.apply {
            add(binding.viewFirstTip)
            add(binding.viewSecondTip)
            add(binding.viewThirdTip)
            add(binding.viewFourthTip)
        }
        // A tap on the already selected slot is ignored, so onClickTab fires only when the
        // selection changes.
        binding.layoutFirst.setOnSingleClickListener {
            val item = tabItems[0]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
        binding.layoutSecond.setOnSingleClickListener {
            val item = tabItems[1]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
        binding.layoutThird.setOnSingleClickListener {
            val item = tabItems[2]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
        binding.layoutFourth.setOnSingleClickListener {
            val item = tabItems[3]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
    }

    /**
     * Null or empty input uses enum order and keeps the layout's own images. Otherwise tabs are
     * ordered by remote sort, so sorts 5, 2 and 9 fill slots 1, 0 and 2, and a title matching no
     * label becomes TAB_TYPE_FIRST.
     */
    fun syncTabItems(tabs: List<TabBarItem>? = null) {
        if (tabs.isNullOrEmpty()) {
            tabItems.apply {
                add(TAB_TYPE_FIRST)
                add(TAB_TYPE_SECOND)
                add(TAB_TYPE_THIRD)
                add(TAB_TYPE_FOURTH)
            }
        } else {
            tabs.sortedBy { it.sort }.forEachIndexed { index, remoteTabItem ->
                val tabItem = TabItem.fromLabel(remoteTabItem.title).apply {
                    // Tabs are placed in remote sort order and sort holds the slot index. Sort lives
                    // on the shared enum constant, so it persists for every later user.
                    this.sort = index // 转换为从0开始的下标
                }
                currentItem = tabItem
                clickItem = tabItem
                tabItems.add(tabItem)
                tabImages[index].setImageResource(tabItem.drawable)
                tabTips[index].tag = tabItem
            }
        }
        // onFirstTab receives the first slot's tab before that tab is selected and reported
        // through onClickTab.
        onFirstTab?.invoke(tabItems.first())
        clickItem(tabItems.first())
    }

    /**
     * Example: with currentItem in slot 0 and item in slot 2, image 0 loses its selected state and
     * shrinks to 42, while image 2 gains it and grows to 52.
     */
    fun clickItem(item: TabItem = TAB_TYPE_FIRST) {
        clickItem = item
        onClickTab?.invoke(item)
        tabImages[currentItem.sort].isSelected = false
        adaptLayoutParams(tabImages[currentItem.sort], isSelected = false)
        tabImages[item.sort].isSelected = true
        adaptLayoutParams(tabImages[item.sort], isSelected = true)
        currentItem = clickItem
    }

    fun showItemByReview(isReview: Boolean, channel: String) {
        // Deferred with post, so the change runs on the UI thread after work already queued for
        // this view.
        post {
            binding.layoutSecond.toReviewByAd(isReview, channel)
        }
    }

    fun displayViewTaskTip(isShow: Boolean) {
        // Finds the slot holding TAB_TYPE_SECOND and toggles that slot's tip; nothing happens when
        // that tab is absent.
        tabItems.indexOf(TAB_TYPE_SECOND).takeIf {
            it > -1
        }?.also {
            if (isShow) {
                tabTips[it].show()
            } else {
                tabTips[it].hide()
            }
        }
    }

    /**
     * Selected images are sized 52 and others 42, both passed through convertToDp; assigning
     * layoutParams back makes the view apply the new size.
     */
    private fun adaptLayoutParams(view: View, isSelected: Boolean) {
        val layoutParams = view.layoutParams
        if (isSelected) {
            layoutParams.width = view.context.convertToDp(52)
            layoutParams.height = view.context.convertToDp(52)
        } else {
            layoutParams.width = view.context.convertToDp(42)
            layoutParams.height = view.context.convertToDp(42)
        }
        view.layoutParams = layoutParams
    }
}
