package com.ixvetix.mod;

import com.ixvetix.mod.registry.ModBiomes;
import com.ixvetix.mod.registry.ModBlockEntities;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModCreativeModeTab;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;
import com.ixvetix.mod.registry.ModStructures;
import com.ixvetix.mod.skills.SkillSyncMessage;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * IxveTix Mod - 主模组入口类
 *
 * 此类是模组的主要入口点，负责注册所有内容到游戏中。
 * 使用 @Mod 注解标记此类为 Forge 模组的主类。
 *
 * 模组初始化时会注册以下内容：
 * - 物品 (ModItems)
 * - 方块 (ModBlocks)
 * - 实体 (ModEntities)
 * - 生态群系 (ModBiomes)
 * - 结构 (ModStructures)
 * - 声音 (ModSounds)
 * - 粒子 (ModParticles)
 * - 创造模式物品栏 (ModCreativeModeTab)
 * - 方块实体 (ModBlockEntities)
 * - 状态效果 (ModEffects)
 */
@Mod("ixvetix")
public class IxveTixMod {

    // ========== 模组基本信息 ==========

    /** 模组 ID - 在整个游戏中作为唯一标识 */
    public static final String MOD_ID = "ixvetix";

    /**
     * 构造函数 - 模组加载时执行
     *
     * 执行以下操作：
     * 1. 获取模组事件总线
     * 2. 注册所有物品、方块、实体等游戏内容
     * 3. 各个注册类会根据传入的事件总线初始化其注册对象
     */
    public IxveTixMod() {
        // 获取模组事件总线
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 注册所有物品
        ModItems.ITEMS.register(modEventBus);

        // 注册所有方块
        ModBlocks.BLOCKS.register(modEventBus);

        // 注册所有实体
        ModEntities.ENTITIES.register(modEventBus);

        // 注册所有生态群系
        ModBiomes.BIOMES.register(modEventBus);

        // 注册所有结构类型
        ModStructures.STRUCTURE_TYPES.register(modEventBus);

        // 注册所有声音
        ModSounds.SOUNDS.register(modEventBus);

        // 注册所有粒子
        ModParticles.PARTICLES.register(modEventBus);

        // 注册创造模式物品栏标签页 (ModCreativeModeTab)
        ModCreativeModeTab.CREATIVE_MODE_TABS.register(modEventBus);

        // 注册方块实体 (ModBlockEntities)
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        // 注册 MobEffect
        ModEffects.EFFECTS.register(modEventBus);

        // 注册技能同步消息 (SkillSyncMessage)
        SkillSyncMessage.register();
    }
}
