/*
 * Turns an English mob name into Russian and stores the result in Name; all the work happens in
 * the constructor. The input is lowercased and matched whole against keys whose words are
 * separated by spaces. formType picks the grammatical form: 0 gives the nominative form, and any
 * other value gives the accusative form used for a direct object. A name with no match is kept
 * lowercased, so "CAVE_SPIDER" comes back as "cave_spider" because the keys use spaces.
 */
package xyz.brinolin.AdvJoin.Utils;

public class MobNameTranslate{
    /**
     * Set once by the constructor. It is public and mutable, so a later write changes what callers
     * read.
     */
    public String Name;
    /**
     * data must not be null, because toLowerCase is called on it at once.
     */
    public MobNameTranslate(String data, int formType){
        data = data.toLowerCase();
        // Default result for a name that matches no case in the chosen table.
        String ret = data;
        // Only the value 0 selects the first table, and formType has no range check.
        switch (formType){
            // Nominative table: new MobNameTranslate("Cave Spider", 0).Name is "Пещерный паук".
            case 0:
                // Keys must match exactly after lowercasing, so extra spaces or underscores fall
                // through to the default.
                switch (data) {
                    case "bat": ret = "Летучая мышь"; break;
                    case "blaze": ret = "Блейз"; break;
                    case "cave spider": ret = "Пещерный паук"; break;
                    case "chicken": ret = "Курица"; break;
                    case "cow": ret = "Корова"; break;
                    case "creeper": ret = "Крипер"; break;
                    case "donkey": ret = "Осёл"; break;
                    case "elder guardian": ret = "Древний страж"; break;
                    case "enderman": ret = "Эндермен"; break;
                    case "endermite": ret = "Эндермит"; break;
                    case "evoker": ret = "Заклинатель"; break;
                    case "ghast": ret = "Гаст"; break;
                    case "guardian": ret = "Страж"; break;
                    case "horse": ret = "Лошадь"; break;
                    case "husk": ret = "Кадавр"; break;
                    case "llama": ret = "Лама"; break;
                    case "magma cube": ret = "Магма куб"; break;
                    case "mooshroom": ret = "Муухомор"; break;
                    case "mule": ret = "Мул"; break;
                    case "ocelot": ret = "Оцелот"; break;
                    case "parrot": ret = "Попугай"; break;
                    case "pig": ret = "Свинья"; break;
                    case "polar bear": ret = "Белый медведь"; break;
                    case "rabbit": ret = "Кролик"; break;
                    case "sheep": ret = "Овца"; break;
                    case "shulker": ret = "Шалкер"; break;
                    case "silverfish": ret = "Чешуйница"; break;
                    case "skeleton": ret = "Скелет"; break;
                    case "skeleton horse": ret = "Лошадь-скелет"; break;
                    case "slime": ret = "Слайм"; break;
                    case "spider": ret = "Паук"; break;
                    case "squid": ret = "Спрут"; break;
                    case "stray": ret = "Зимогор"; break;
                    case "vex": ret = "Вредина"; break;
                    case "villager": ret = "Житель"; break;
                    case "vindicator": ret = "Поборник"; break;
                    case "witch": ret = "Ведьма"; break;
                    case "wither skeleton": ret = "Визер скелет"; break;
                    case "wolf": ret = "Волк"; break;
                    case "zombie": ret = "Зомби"; break;
                    case "zombie horse": ret = "Зомби лошадь"; break;
                    case "zombie pigman": ret = "Свинозомби"; break;
                }
                break;
            // Accusative table, used for every formType other than 0, including negative values.
            // "Cave Spider" with formType 1 gives "Пещерного паука", and "Cow" gives "Корову"
            // rather than "Корова".
            default:
                switch (data) {
                    case "bat": ret = "Летучюю мышь"; break;
                    case "blaze": ret = "Блейза"; break;
                    case "cave spider": ret = "Пещерного паука"; break;
                    case "chicken": ret = "Курицу"; break;
                    case "cow": ret = "Корову"; break;
                    case "creeper": ret = "Крипера"; break;
                    case "donkey": ret = "Осла"; break;
                    case "elder guardian": ret = "Древнего стража"; break;
                    case "enderman": ret = "Эндермена"; break;
                    case "endermite": ret = "Эндермита"; break;
                    case "evoker": ret = "Заклинателя"; break;
                    case "ghast": ret = "Гаста"; break;
                    case "guardian": ret = "Стража"; break;
                    // Some entries are identical in both tables, such as this one and the zombie
                    // entries, because the Russian word keeps the same form in the accusative.
                    case "horse": ret = "Лошадь"; break;
                    case "husk": ret = "Кадавра"; break;
                    case "llama": ret = "Ламу"; break;
                    case "magma cube": ret = "Магма куба"; break;
                    case "mooshroom": ret = "Муухомора"; break;
                    case "mule": ret = "Мула"; break;
                    case "ocelot": ret = "Оцелота"; break;
                    case "parrot": ret = "Попугая"; break;
                    case "pig": ret = "Свинью"; break;
                    case "polar bear": ret = "Белого медведя"; break;
                    case "rabbit": ret = "Кролика"; break;
                    case "sheep": ret = "Овцу"; break;
                    case "shulker": ret = "Шалкера"; break;
                    case "silverfish": ret = "Чешуйницу"; break;
                    case "skeleton": ret = "Скелета"; break;
                    case "skeleton horse": ret = "Лошадь-скелета"; break;
                    case "slime": ret = "Слайма"; break;
                    case "spider": ret = "Паука"; break;
                    case "squid": ret = "Спрута"; break;
                    case "stray": ret = "Зимогора"; break;
                    case "vex": ret = "Вредину"; break;
                    case "villager": ret = "Жителя"; break;
                    case "vindicator": ret = "Поборника"; break;
                    case "witch": ret = "Ведьму"; break;
                    case "wither skeleton": ret = "Визер скелета"; break;
                    case "wolf": ret = "Волка"; break;
                    case "zombie": ret = "Зомби"; break;
                    case "zombie horse": ret = "Зомби лошадь"; break;
                    case "zombie pigman": ret = "Свинозомби"; break;
                }
                break;
        }
        // Name is the only output, and callers read the public field after construction.
        this.Name = ret;
    }
}
